/*
 * Abstract binding for the more dialog layout, holding its close and more text views. Its static
 * inflate and bind methods cover inflating the layout and binding an existing view; the overloads
 * without a component pass DataBindingUtil's default component on to the deprecated ones that take
 * it.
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
 * Binding for more_dialog, with no bindable variables.
 */
public abstract class MoreDialogBinding extends ViewDataBinding {
  /**
   * Comes from bindings slot 1 in MoreDialogBindingImpl.
   */
  @NonNull
  public final TextView closeBtn;

  /**
   * Comes from bindings slot 2.
   */
  @NonNull
  public final TextView moreBtn;

  /**
   * MoreDialogBindingImpl passes 0 for _localFieldCount, as it tracks no observable fields.
   */
  protected MoreDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView closeBtn, TextView moreBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeBtn = closeBtn;
    this.moreBtn = moreBtn;
  }

  @NonNull
  public static MoreDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the tree is added to root as well as returned in the binding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.more_dialog, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static MoreDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates through the library, which picks the binding class from
    // R.layout.more_dialog.
    return ViewDataBinding.<MoreDialogBinding>inflateInternal(inflater, R.layout.more_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static MoreDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent here, so the root's layout_ params from XML wait until it joins one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.more_dialog, null, false, component)
   */
  @NonNull
  @Deprecated
  public static MoreDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // attachToRoot stays false because root is null.
    return ViewDataBinding.<MoreDialogBinding>inflateInternal(inflater, R.layout.more_dialog, null, false, component);
  }

  public static MoreDialogBinding bind(@NonNull View view) {
    // The view has to come from more_dialog, or the cast in the overload below fails.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static MoreDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from more_dialog.
    return (MoreDialogBinding)bind(component, view, R.layout.more_dialog);
  }
}
