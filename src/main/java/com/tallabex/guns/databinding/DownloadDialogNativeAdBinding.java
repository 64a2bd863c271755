/*
 * Typed handle on the download_dialog_native_ad layout, exposing a Google Mobile Ads media view
 * and a text button. Its inflate and bind overloads all resolve to that one layout id through the
 * data binding library, with the component-less versions supplying the default component. No
 * variables are declared, so the binding only carries view references.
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

import com.google.android.gms.ads.nativead.MediaView;
import com.tallabex.guns.R;

public abstract class DownloadDialogNativeAdBinding extends ViewDataBinding {
  @NonNull
  public final MediaView adMedia;

  @NonNull
  public final TextView downloadAppFromAdsBtn;

  /**
   * Arguments bind by position; both are stored as given in final fields.
   */
  protected DownloadDialogNativeAdBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MediaView adMedia, TextView downloadAppFromAdsBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adMedia = adMedia;
    this.downloadAppFromAdsBtn = downloadAppFromAdsBtn;
  }

  @NonNull
  public static DownloadDialogNativeAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.download_dialog_native_ad, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DownloadDialogNativeAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates with the caller's component; when attachToRoot is true and root is set, the view is
    // added to root.
    return ViewDataBinding.<DownloadDialogNativeAdBinding>inflateInternal(inflater, R.layout.download_dialog_native_ad, root, attachToRoot, component);
  }

  @NonNull
  public static DownloadDialogNativeAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.download_dialog_native_ad, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DownloadDialogNativeAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflate, for callers that add the root view themselves.
    return ViewDataBinding.<DownloadDialogNativeAdBinding>inflateInternal(inflater, R.layout.download_dialog_native_ad, null, false, component);
  }

  public static DownloadDialogNativeAdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static DownloadDialogNativeAdBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view; the cast assumes it was inflated from this layout.
    return (DownloadDialogNativeAdBinding)bind(component, view, R.layout.download_dialog_native_ad);
  }
}
