/*
 * Abstract binding for the message dialog layout. It exposes two button text views and a message
 * text view as public final fields, and offers static factories to inflate the layout or bind an
 * existing view. Every overload that lacks a component uses DataBindingUtil's default one and
 * forwards to the deprecated overload that takes a component.
 */
package com.tallabex.guns.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tallabex.guns.R;

/**
 * Binding for message_dialog_fragment, with no bindable variables.
 */
public abstract class MessageDialogFragmentBinding extends ViewDataBinding {
  /**
   * MessageDialogFragmentBindingImpl casts bindings slots 1, 2 and 3 into btn1, btn2 and text, in
   * that order.
   */
  @NonNull
  public final TextView btn1;

  @NonNull
  public final TextView btn2;

  @NonNull
  public final TextView text;

  /**
   * _localFieldCount is 0 from MessageDialogFragmentBindingImpl, since the layout observes
   * nothing.
   */
  protected MessageDialogFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btn1, TextView btn2, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btn1 = btn1;
    this.btn2 = btn2;
    this.text = text;
  }

  /**
   * When attachToRoot is true, the inflated tree is added to root.
   */
  @NonNull
  public static MessageDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.message_dialog_fragment, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static MessageDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library chooses the concrete binding class from the layout id.
    return ViewDataBinding.<MessageDialogFragmentBinding>inflateInternal(inflater, R.layout.message_dialog_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static MessageDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ params are ignored until it is added to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.message_dialog_fragment, null, false, component)
   */
  @NonNull
  @Deprecated
  public static MessageDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false attach: the caller must add the returned root view itself.
    return ViewDataBinding.<MessageDialogFragmentBinding>inflateInternal(inflater, R.layout.message_dialog_fragment, null, false, component);
  }

  public static MessageDialogFragmentBinding bind(@NonNull View view) {
    // Works only on a view inflated from message_dialog_fragment.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static MessageDialogFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from message_dialog_fragment.
    return (MessageDialogFragmentBinding)bind(component, view, R.layout.message_dialog_fragment);
  }
}
