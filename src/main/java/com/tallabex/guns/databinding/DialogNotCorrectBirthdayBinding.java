/*
 * Typed handle on the dialog_not_correct_birthday layout, exposing its one text view as okBtn.
 * Every inflate and bind overload ends in a data binding library call keyed to that single layout
 * id, so the layout file and this class must agree. The overloads without a component argument
 * forward with DataBindingUtil.getDefaultComponent().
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

public abstract class DialogNotCorrectBirthdayBinding extends ViewDataBinding {
  @NonNull
  public final TextView okBtn;

  protected DialogNotCorrectBirthdayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView okBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    // Stored once at construction in a final field, so it keeps naming the view the subclass
    // passed in.
    this.okBtn = okBtn;
  }

  @NonNull
  public static DialogNotCorrectBirthdayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; the four-argument overload does the inflating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_not_correct_birthday, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DialogNotCorrectBirthdayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout with the caller's component; when attachToRoot is true and root is
    // given, the new view is also added to root.
    return ViewDataBinding.<DialogNotCorrectBirthdayBinding>inflateInternal(inflater, R.layout.dialog_not_correct_birthday, root, attachToRoot, component);
  }

  @NonNull
  public static DialogNotCorrectBirthdayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent and attachToRoot false, so the caller must add the root
    // view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_not_correct_birthday, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DialogNotCorrectBirthdayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogNotCorrectBirthdayBinding>inflateInternal(inflater, R.layout.dialog_not_correct_birthday, null, false, component);
  }

  public static DialogNotCorrectBirthdayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static DialogNotCorrectBirthdayBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for an already inflated view; the cast assumes the view came
    // from this layout.
    return (DialogNotCorrectBirthdayBinding)bind(component, view, R.layout.dialog_not_correct_birthday);
  }
}
