/*
 * Gives typed access to seven views of fragment_show_file and holds one bindable variable, a
 * HomeViewModel. The inflate overloads end in ViewDataBinding.inflateInternal with
 * R.layout.fragment_show_file, and the bind overloads end in ViewDataBinding's protected bind with
 * that id. When no component is given, they use DataBindingUtil.getDefaultComponent(). A concrete
 * subclass supplies the views through the constructor and implements setHomeViewModel, while
 * getHomeViewModel reads back the same protected field.
 */
package com.tallabex.guns.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.gms.ads.AdView;
import com.tallabex.guns.R;
import com.tallabex.guns.ui.fragments.home.HomeViewModel;
import me.relex.circleindicator.CircleIndicator3;

/**
 * Binding for fragment_show_file, with one bindable variable, homeViewModel.
 */
public abstract class FragmentShowFileBinding extends ViewDataBinding {
  @NonNull
  public final AdView adView;

  @NonNull
  public final TextView description;

  @NonNull
  public final Button downloadBtn;

  @NonNull
  public final TextView fileSize;

  /**
   * Nothing here connects this indicator to viewPagerPreviewImages, so any linking between them
   * happens outside this binding.
   */
  @NonNull
  public final CircleIndicator3 indicator;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ViewPager2 viewPagerPreviewImages;

  /**
   * This field stays null until setHomeViewModel stores a value, and it is protected so the
   * subclass's setter can write it.
   */
  @Bindable
  protected HomeViewModel mHomeViewModel;

  /**
   * Two parameters share a type, since description and fileSize are both TextView. A subclass that
   * passes them in the wrong order still compiles, and each field silently receives the other
   * view. The order here is adView, description, downloadBtn, fileSize, indicator, progressBar,
   * viewPagerPreviewImages.
   */
  protected FragmentShowFileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdView adView, TextView description, Button downloadBtn, TextView fileSize,
      CircleIndicator3 indicator, ProgressBar progressBar, ViewPager2 viewPagerPreviewImages) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    this.description = description;
    this.downloadBtn = downloadBtn;
    this.fileSize = fileSize;
    this.indicator = indicator;
    this.progressBar = progressBar;
    this.viewPagerPreviewImages = viewPagerPreviewImages;
  }

  /**
   * FragmentShowFileBindingImpl only stores the value and does not request a rebind, so setting it
   * changes no view.
   */
  public abstract void setHomeViewModel(@Nullable HomeViewModel homeViewModel);

  /**
   * Returns the stored value without touching any view. It is null before any set and after
   * setting null.
   */
  @Nullable
  public HomeViewModel getHomeViewModel() {
    return mHomeViewModel;
  }

  @NonNull
  public static FragmentShowFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_show_file, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentShowFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentShowFileBinding>inflateInternal(inflater, R.layout.fragment_show_file, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentShowFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_show_file, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentShowFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentShowFileBinding>inflateInternal(inflater, R.layout.fragment_show_file, null, false, component);
  }

  /**
   * Does not inflate anything; it wraps a view that already holds the fragment_show_file
   * hierarchy.
   */
  public static FragmentShowFileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentShowFileBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from fragment_show_file.
    return (FragmentShowFileBinding)bind(component, view, R.layout.fragment_show_file);
  }
}
