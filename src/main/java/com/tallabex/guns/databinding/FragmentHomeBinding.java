/*
 * Gives typed access to the ad view, the data container and the tab layout of fragment_home. The
 * inflate overloads all reach ViewDataBinding.inflateInternal with R.layout.fragment_home, and the
 * bind overloads reach ViewDataBinding's protected bind with that id. Where no component is
 * passed, they fill in DataBindingUtil.getDefaultComponent(). FragmentHomeBindingImpl looks the
 * three views up by id and hands them to the constructor, so the fields hold the views the layout
 * had when it was inflated or bound.
 */
package com.tallabex.guns.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.AdView;
import com.google.android.material.tabs.TabLayout;
import com.tallabex.guns.R;

/**
 * Binding for fragment_home, with no bindable variables.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final AdView adViewHome;

  /**
   * FragmentHomeBindingImpl's executeBindings changes no view, so anything shown in this container
   * is put there by the caller through this reference.
   */
  @NonNull
  public final FrameLayout dataContainer;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * The argument order matches slots 1 to 3 in FragmentHomeBindingImpl: ad_view_home,
   * data_container, then tab_layout.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdView adViewHome, FrameLayout dataContainer, TabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adViewHome = adViewHome;
    this.dataContainer = dataContainer;
    this.tabLayout = tabLayout;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_home, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal's generic result is only checked on this return, so a wrong layout id would
    // fail here with a ClassCastException.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_home, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from fragment_home.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
