/*
 * Typed handle on the file_item layout, exposing three text views and four image views by their
 * ids. Creation goes through the data binding library keyed to that layout. The overloads without
 * a component pass DataBindingUtil.getDefaultComponent(), and the detached overloads fix the
 * parent to null and attachToRoot to false, leaving the caller to place the root view.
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

public abstract class FileItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView downloadBtn;

  @NonNull
  public final ImageView favoriteBtn;

  @NonNull
  public final TextView fileName;

  @NonNull
  public final TextView fileSize;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView lock;

  @NonNull
  public final ImageView previewImage;

  /**
   * Arguments bind by position; with repeated types, a swapped pair would compile but point fields
   * at the wrong views.
   */
  protected FileItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView downloadBtn, ImageView favoriteBtn, TextView fileName, TextView fileSize,
      ImageView image1, ImageView lock, ImageView previewImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.downloadBtn = downloadBtn;
    this.favoriteBtn = favoriteBtn;
    this.fileName = fileName;
    this.fileSize = fileSize;
    this.image1 = image1;
    this.lock = lock;
    this.previewImage = previewImage;
  }

  @NonNull
  public static FileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.file_item, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates under the given parent; when attachToRoot is true the new view is also added to
    // that parent.
    return ViewDataBinding.<FileItemBinding>inflateInternal(inflater, R.layout.file_item, root, attachToRoot, component);
  }

  @NonNull
  public static FileItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.file_item, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the root gets no layout params from one.
    return ViewDataBinding.<FileItemBinding>inflateInternal(inflater, R.layout.file_item, null, false, component);
  }

  public static FileItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FileItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for an existing view; the cast assumes it came from file_item.
    return (FileItemBinding)bind(component, view, R.layout.file_item);
  }
}
