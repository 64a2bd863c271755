/*
 * Typed handle on the fragment_blank layout, holding ten text labels, nine image views and two
 * watch-video text views. All fields are set once in the constructor. Every inflate and bind
 * overload reaches the data binding library with this layout id, and the versions without a
 * component fill in DataBindingUtil.getDefaultComponent(). No variables are declared, so callers
 * use the binding only to reach views.
 */
package com.tallabex.guns.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tallabex.guns.R;

public abstract class FragmentBlankBinding extends ViewDataBinding {
  @NonNull
  public final TextView descriptionLabel10;

  @NonNull
  public final TextView descriptionLabel11;

  @NonNull
  public final TextView descriptionLabel13;

  @NonNull
  public final TextView descriptionLabel2;

  @NonNull
  public final TextView descriptionLabel3;

  @NonNull
  public final TextView descriptionLabel4;

  @NonNull
  public final TextView descriptionLabel5;

  @NonNull
  public final TextView descriptionLabel6;

  @NonNull
  public final TextView descriptionLabel8;

  @NonNull
  public final TextView descriptionLabel9;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final TextView watchVideo;

  /**
   * The one nullable field: unlike the others it may hold null, so check it before use.
   */
  @Nullable
  public final TextView watchVideo2;

  /**
   * Twenty-one view arguments bind by position after the first three; most share TextView or
   * ImageView, so a reordered call still compiles but wires the wrong views. The order here is the
   * field order above.
   */
  protected FragmentBlankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView descriptionLabel10, TextView descriptionLabel11, TextView descriptionLabel13,
      TextView descriptionLabel2, TextView descriptionLabel3, TextView descriptionLabel4,
      TextView descriptionLabel5, TextView descriptionLabel6, TextView descriptionLabel8,
      TextView descriptionLabel9, ImageView imageView, ImageView imageView2, ImageView imageView3,
      ImageView imageView4, ImageView imageView5, ImageView imageView6, ImageView imageView7,
      ImageView imageView8, ImageView imageView9, TextView watchVideo, TextView watchVideo2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descriptionLabel10 = descriptionLabel10;
    this.descriptionLabel11 = descriptionLabel11;
    this.descriptionLabel13 = descriptionLabel13;
    this.descriptionLabel2 = descriptionLabel2;
    this.descriptionLabel3 = descriptionLabel3;
    this.descriptionLabel4 = descriptionLabel4;
    this.descriptionLabel5 = descriptionLabel5;
    this.descriptionLabel6 = descriptionLabel6;
    this.descriptionLabel8 = descriptionLabel8;
    this.descriptionLabel9 = descriptionLabel9;
    this.imageView = imageView;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
    this.imageView6 = imageView6;
    this.imageView7 = imageView7;
    this.imageView8 = imageView8;
    this.imageView9 = imageView9;
    this.watchVideo = watchVideo;
    // Stored as given, null included.
    this.watchVideo2 = watchVideo2;
  }

  @NonNull
  public static FragmentBlankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_blank, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentBlankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates under root when given; with attachToRoot true the view is added to root as well.
    return ViewDataBinding.<FragmentBlankBinding>inflateInternal(inflater, R.layout.fragment_blank, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBlankBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached inflate with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_blank, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentBlankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached: null parent and attachToRoot false, so the caller attaches the root view.
    return ViewDataBinding.<FragmentBlankBinding>inflateInternal(inflater, R.layout.fragment_blank, null, false, component);
  }

  public static FragmentBlankBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentBlankBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for that view; the cast assumes fragment_blank made it.
    return (FragmentBlankBinding)bind(component, view, R.layout.fragment_blank);
  }
}
