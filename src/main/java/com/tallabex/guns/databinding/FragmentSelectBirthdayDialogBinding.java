/*
 * Gives typed access to the DatePicker and the okBtn Button of fragment_select_birthday_dialog.
 * The inflate overloads end in ViewDataBinding.inflateInternal with
 * R.layout.fragment_select_birthday_dialog, and the bind overloads end in ViewDataBinding's
 * protected bind with that id. Those that take no component use
 * DataBindingUtil.getDefaultComponent(). FragmentSelectBirthdayDialogBindingImpl resolves the
 * views by id into slots and passes them to the constructor, and the final fields do not change
 * after that.
 */
package com.tallabex.guns.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tallabex.guns.R;

/**
 * Binding for fragment_select_birthday_dialog, with no bindable variables.
 */
public abstract class FragmentSelectBirthdayDialogBinding extends ViewDataBinding {
  @NonNull
  public final DatePicker datePicker;

  /**
   * R.id.ok_btn is slot 2 in this layout's mapping, but it is slot 1 in
   * dialog_not_correct_birthday, where it is cast to TextView. The same id resolves separately in
   * each layout, so this field refers to this layout's Button.
   */
  @NonNull
  public final Button okBtn;

  /**
   * FragmentSelectBirthdayDialogBindingImpl casts bindings[1] to DatePicker and bindings[2] to
   * Button for these two parameters. Any change to their order or types has to be mirrored there.
   */
  protected FragmentSelectBirthdayDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DatePicker datePicker, Button okBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.datePicker = datePicker;
    this.okBtn = okBtn;
  }

  @NonNull
  public static FragmentSelectBirthdayDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_select_birthday_dialog, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentSelectBirthdayDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSelectBirthdayDialogBinding>inflateInternal(inflater, R.layout.fragment_select_birthday_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSelectBirthdayDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_select_birthday_dialog, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentSelectBirthdayDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSelectBirthdayDialogBinding>inflateInternal(inflater, R.layout.fragment_select_birthday_dialog, null, false, component);
  }

  public static FragmentSelectBirthdayDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentSelectBirthdayDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from fragment_select_birthday_dialog.
    return (FragmentSelectBirthdayDialogBinding)bind(component, view, R.layout.fragment_select_birthday_dialog);
  }
}
