/*
 * Abstract binding for the splash layout: it holds the image, the inner linear layout and the
 * progress bar, and its static factories either inflate the layout or bind a view already inflated
 * from it. Each overload without a component fills in DataBindingUtil's default component and
 * delegates to the deprecated overload that takes one, which hands the layout id to
 * ViewDataBinding.
 */
package com.tallabex.guns.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tallabex.guns.R;

/**
 * Binding for fragment_splash, with no bindable variables.
 */
public abstract class FragmentSplashBinding extends ViewDataBinding {
  /**
   * FragmentSplashBindingImpl fills these three from bindings slots 1 to 3, in the order the
   * constructor takes them.
   */
  @NonNull
  public final ImageView image1;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks;
   * FragmentSplashBindingImpl passes 0.
   */
  protected FragmentSplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image1, LinearLayout linearLayout, ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image1 = image1;
    this.linearLayout = linearLayout;
    this.progressBar = progressBar;
  }

  /**
   * root supplies layout params, and with attachToRoot true the new tree is also added to it.
   */
  @NonNull
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_splash, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument fixes the return type; the library picks the binding class from the layout
    // id.
    return ViewDataBinding.<FragmentSplashBinding>inflateInternal(inflater, R.layout.fragment_splash, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the layout_ params on the root in XML are not applied until it is added to
    // one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_splash, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // attachToRoot must be false because there is no parent to attach to.
    return ViewDataBinding.<FragmentSplashBinding>inflateInternal(inflater, R.layout.fragment_splash, null, false, component);
  }

  public static FragmentSplashBinding bind(@NonNull View view) {
    // The view must be the root of an inflated fragment_splash, or the cast in the overload below
    // fails.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentSplashBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from fragment_splash.
    return (FragmentSplashBinding)bind(component, view, R.layout.fragment_splash);
  }
}
