/*
 * Gives typed access to the list and the progress bar of fragment_home_inner. Inflating goes
 * through ViewDataBinding.inflateInternal with R.layout.fragment_home_inner, and binding an
 * existing view goes through ViewDataBinding's protected bind with that id. The overloads that
 * take no component use DataBindingUtil.getDefaultComponent(). FragmentHomeInnerBindingImpl finds
 * the two views by id and passes them to the constructor.
 */
package com.tallabex.guns.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tallabex.guns.R;

/**
 * Binding for fragment_home_inner, with no bindable variables.
 */
public abstract class FragmentHomeInnerBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView itemsRv;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * The root FrameLayout has no field here and is reached through getRoot().
   * FragmentHomeInnerBindingImpl passes bindings[1] as itemsRv and bindings[2] as progressBar, so
   * the parameter order must stay in step with its casts.
   */
  protected FragmentHomeInnerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView itemsRv, ProgressBar progressBar) {
    // Java requires the superclass call to come first, so the view fields are still unset while
    // ViewDataBinding's constructor runs.
    super(_bindingComponent, _root, _localFieldCount);
    this.itemsRv = itemsRv;
    this.progressBar = progressBar;
  }

  @NonNull
  public static FragmentHomeInnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_home_inner, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentHomeInnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeInnerBinding>inflateInternal(inflater, R.layout.fragment_home_inner, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeInnerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the result is not attached anywhere, and the caller adds getRoot() where it
    // belongs.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_home_inner, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentHomeInnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeInnerBinding>inflateInternal(inflater, R.layout.fragment_home_inner, null, false, component);
  }

  public static FragmentHomeInnerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentHomeInnerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from fragment_home_inner.
    return (FragmentHomeInnerBinding)bind(component, view, R.layout.fragment_home_inner);
  }
}
