/*
 * Holds typed references to the rate dialog's views (two text buttons, a rating bar and a title)
 * and offers static factories that either inflate the rate_dialog layout or bind to a view already
 * inflated from it. The overloads without a component argument fill in DataBindingUtil's default
 * component and delegate to the deprecated overloads. Those pass R.layout.rate_dialog to
 * ViewDataBinding's inflateInternal or bind.
 */
package com.tallabex.guns.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tallabex.guns.R;

public abstract class RateDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView closeBtn;

  @NonNull
  public final TextView rateBtn;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextView title;

  /**
   * Receives views already resolved from the layout; the superclass call comes first, as Java
   * requires, before the final fields are set.
   */
  protected RateDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView closeBtn, TextView rateBtn, RatingBar ratingBar, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeBtn = closeBtn;
    this.rateBtn = rateBtn;
    this.ratingBar = ratingBar;
    this.title = title;
  }

  @NonNull
  public static RateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RateDialogBinding>inflateInternal(inflater, R.layout.rate_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static RateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false mean the returned root is attached to no container, so the caller must
    // add it.
    return ViewDataBinding.<RateDialogBinding>inflateInternal(inflater, R.layout.rate_dialog, null, false, component);
  }

  public static RateDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RateDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells bind which layout the view must come from; the cast assumes that view is
    // the root of rate_dialog.
    return (RateDialogBinding)bind(component, view, R.layout.rate_dialog);
  }
}
