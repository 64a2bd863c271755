/*
 * Typed handle on the download_dialog_fragment layout, holding its five id'd views and a
 * HomeViewModel variable. Factory methods inflate or bind that layout through the data binding
 * library, which builds the generated subclass. The model is handed in through setHomeViewModel,
 * whose body lives in that subclass, and read back with getHomeViewModel.
 */
package com.tallabex.guns.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tallabex.guns.R;
import com.tallabex.guns.ui.fragments.home.HomeViewModel;

public abstract class DownloadDialogFragmentBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adsContainer;

  @NonNull
  public final ImageView cancelBtn;

  @NonNull
  public final TextView downloadBtnDialog;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView text;

  /**
   * Null until setHomeViewModel stores a model; getHomeViewModel returns it as is.
   */
  @Bindable
  protected HomeViewModel mHomeViewModel;

  /**
   * Constructor arguments are matched by position, and several share a type, so swapping two
   * TextViews would compile yet bind the wrong view.
   */
  protected DownloadDialogFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adsContainer, ImageView cancelBtn, TextView downloadBtnDialog,
      ProgressBar progressBar, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adsContainer = adsContainer;
    this.cancelBtn = cancelBtn;
    this.downloadBtnDialog = downloadBtnDialog;
    this.progressBar = progressBar;
    this.text = text;
  }

  /**
   * Abstract, so the generated subclass decides what setting the model triggers; callers may pass
   * null.
   */
  public abstract void setHomeViewModel(@Nullable HomeViewModel homeViewModel);

  @Nullable
  public HomeViewModel getHomeViewModel() {
    return mHomeViewModel;
  }

  @NonNull
  public static DownloadDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.download_dialog_fragment, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DownloadDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns its binding; when attachToRoot is true the new view is added
    // to root.
    return ViewDataBinding.<DownloadDialogFragmentBinding>inflateInternal(inflater, R.layout.download_dialog_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static DownloadDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.download_dialog_fragment, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DownloadDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflate: root and attachToRoot are fixed to null and false.
    return ViewDataBinding.<DownloadDialogFragmentBinding>inflateInternal(inflater, R.layout.download_dialog_fragment, null, false, component);
  }

  public static DownloadDialogFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static DownloadDialogFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout; the cast assumes that layout.
    return (DownloadDialogFragmentBinding)bind(component, view, R.layout.download_dialog_fragment);
  }
}
