/*
 * Resolves this app's layout resource ids and binding tags to concrete binding classes, and BR ids
 * to variable names. getDataBinder turns a layout resource id into a small local id through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's tag against the expected
 * "layout/<name>_0" string and constructs the matching Impl. getLayoutId works in the opposite
 * direction, from tag to resource id, through InnerLayoutIdLookup. The SparseIntArray, the switch
 * and the HashMap must list the same fourteen layouts, so adding or removing a layout means
 * editing all three.
 */
package com.tallabex.guns;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tallabex.guns.databinding.ActivityMainBindingImpl;
import com.tallabex.guns.databinding.DialogNotCorrectBirthdayBindingImpl;
import com.tallabex.guns.databinding.DownloadDialogFragmentBindingImpl;
import com.tallabex.guns.databinding.DownloadDialogNativeAdBindingImpl;
import com.tallabex.guns.databinding.FileItemBindingImpl;
import com.tallabex.guns.databinding.FragmentBlankBindingImpl;
import com.tallabex.guns.databinding.FragmentHomeBindingImpl;
import com.tallabex.guns.databinding.FragmentHomeInnerBindingImpl;
import com.tallabex.guns.databinding.FragmentSelectBirthdayDialogBindingImpl;
import com.tallabex.guns.databinding.FragmentShowFileBindingImpl;
import com.tallabex.guns.databinding.FragmentSplashBindingImpl;
import com.tallabex.guns.databinding.MessageDialogFragmentBindingImpl;
import com.tallabex.guns.databinding.MoreDialogBindingImpl;
import com.tallabex.guns.databinding.RateDialogBindingImpl;

import java.util.HashMap;

/**
 * Maps the app's bound layouts to their hand-written Impl classes, in place of the mapper the
 * data-binding annotation processor would generate.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run from 1 to 14 and start at 1 because SparseIntArray.get returns 0 for a missing
   * key, which getDataBinder treats as an unknown layout; they only need to be distinct and
   * positive.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 1;

  private static final int LAYOUT_FRAGMENTSPLASH = 2;

  private static final int LAYOUT_FRAGMENTHOME = 3;

  private static final int LAYOUT_FRAGMENTHOMEINNER = 4;

  private static final int LAYOUT_FILEITEM = 5;

  private static final int LAYOUT_FRAGMENTSHOWFILE = 6;

  private static final int LAYOUT_DOWNLOADDIALOGFRAGMENT = 7;

  private static final int LAYOUT_DOWNLOADDIALOGNATIVEAD = 8;

  private static final int LAYOUT_DIALOGNOTCORRECTBIRTHDAY = 9;

  private static final int LAYOUT_FRAGMENTSELECTBIRTHDAYDIALOG = 10;

  private static final int LAYOUT_FRAGMENTBLANK = 11;

  private static final int LAYOUT_RATEDIALOG = 12;

  private static final int LAYOUT_MOREDIALOG = 13;

  private static final int LAYOUT_MESSAGEDIALOGFRAGMENT = 14;

  /**
   * Filled once by the static block below, with an initial capacity of 14 to match the entry
   * count; each key is an R.layout resource id and each value is one of the local ids above.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(14);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tallabex.guns.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tallabex.guns.R.layout.fragment_splash, LAYOUT_FRAGMENTSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tallabex.guns.R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tallabex.guns.R.layout.fragment_home_inner, LAYOUT_FRAGMENTHOMEINNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tallabex.guns.R.layout.file_item, LAYOUT_FILEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tallabex.guns.R.layout.fragment_show_file, LAYOUT_FRAGMENTSHOWFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tallabex.guns.R.layout.download_dialog_fragment, LAYOUT_DOWNLOADDIALOGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tallabex.guns.R.layout.download_dialog_native_ad, LAYOUT_DOWNLOADDIALOGNATIVEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tallabex.guns.R.layout.dialog_not_correct_birthday, LAYOUT_DIALOGNOTCORRECTBIRTHDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tallabex.guns.R.layout.fragment_select_birthday_dialog, LAYOUT_FRAGMENTSELECTBIRTHDAYDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tallabex.guns.R.layout.fragment_blank, LAYOUT_FRAGMENTBLANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tallabex.guns.R.layout.rate_dialog, LAYOUT_RATEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tallabex.guns.R.layout.more_dialog, LAYOUT_MOREDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tallabex.guns.R.layout.message_dialog_fragment, LAYOUT_MESSAGEDIALOGFRAGMENT);
  }

  /**
   * Given a layout resource id and an inflated root view, returns a new binding, or null when the
   * id is not one of these layouts. Example: R.layout.file_item looks up to 5, the tag
   * "layout/file_item_0" matches, and a FileItemBindingImpl is built over the view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id that is absent from the table yields 0 here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only known layouts go on to the tag check; any other id skips to the final return null
    // rather than throwing.
    if (localizedLayoutId > 0) {
      // The tag records which layout the view was inflated from; a view without one cannot be
      // checked, so it is rejected with a RuntimeException.
      final Object tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every local id from 1 to 14 has a case, so a positive lookup result always either returns
      // a binding or throws; no case reaches the code after the switch.
      switch (localizedLayoutId) {
        case LAYOUT_ACTIVITYMAIN: {
          // equals is called on the string constant, so a tag of any other value or type fails the
          // match and reaches the throw instead of crashing.
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTSPLASH: {
          if ("layout/fragment_splash_0".equals(tag)) {
            return new FragmentSplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_splash is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTHOMEINNER: {
          if ("layout/fragment_home_inner_0".equals(tag)) {
            return new FragmentHomeInnerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_inner is invalid. Received: " + tag);
        }
        case LAYOUT_FILEITEM: {
          if ("layout/file_item_0".equals(tag)) {
            return new FileItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for file_item is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTSHOWFILE: {
          if ("layout/fragment_show_file_0".equals(tag)) {
            return new FragmentShowFileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_show_file is invalid. Received: " + tag);
        }
        case LAYOUT_DOWNLOADDIALOGFRAGMENT: {
          if ("layout/download_dialog_fragment_0".equals(tag)) {
            return new DownloadDialogFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for download_dialog_fragment is invalid. Received: " + tag);
        }
        case LAYOUT_DOWNLOADDIALOGNATIVEAD: {
          if ("layout/download_dialog_native_ad_0".equals(tag)) {
            return new DownloadDialogNativeAdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for download_dialog_native_ad is invalid. Received: " + tag);
        }
        case LAYOUT_DIALOGNOTCORRECTBIRTHDAY: {
          if ("layout/dialog_not_correct_birthday_0".equals(tag)) {
            return new DialogNotCorrectBirthdayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_not_correct_birthday is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTSELECTBIRTHDAYDIALOG: {
          if ("layout/fragment_select_birthday_dialog_0".equals(tag)) {
            return new FragmentSelectBirthdayDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_select_birthday_dialog is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTBLANK: {
          if ("layout/fragment_blank_0".equals(tag)) {
            return new FragmentBlankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_blank is invalid. Received: " + tag);
        }
        case LAYOUT_RATEDIALOG: {
          if ("layout/rate_dialog_0".equals(tag)) {
            return new RateDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rate_dialog is invalid. Received: " + tag);
        }
        case LAYOUT_MOREDIALOG: {
          if ("layout/more_dialog_0".equals(tag)) {
            return new MoreDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for more_dialog is invalid. Received: " + tag);
        }
        case LAYOUT_MESSAGEDIALOGFRAGMENT: {
          if ("layout/message_dialog_fragment_0".equals(tag)) {
            return new MessageDialogFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for message_dialog_fragment is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id was not in INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  /**
   * Callers always get null from this multi-root variant, whatever the layout id.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // None of these layouts is a merge layout, so there is never more than one root view.
    return null;
  }

  /**
   * The reverse of getDataBinder's tag check: maps a tag such as "layout/rate_dialog_0" to
   * R.layout.rate_dialog, and returns 0 for a null or unlisted tag.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The first access here runs InnerLayoutIdLookup's static initializer, so the HashMap is built
    // only when a tag lookup is first needed.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test must come before unboxing, because unboxing a missing entry directly would
    // throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the variable name registered for a BR id, or null for any id not put into
   * InnerBrLookup, since SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Kept in its own nested class so the table is built on the first call to convertBrIdToString
   * rather than when the mapper class loads.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 2 matches the two entries added below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(BR._all, "_all");
      sKeys.put(BR.homeViewModel, "homeViewModel");
    }
  }

  /**
   * Tag-to-resource table for getLayoutId. Each key must equal the string that the matching switch
   * case in getDataBinder compares against, or the two directions disagree.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(14);

    static {
      sKeys.put("layout/activity_main_0", com.tallabex.guns.R.layout.activity_main);
      sKeys.put("layout/fragment_splash_0", com.tallabex.guns.R.layout.fragment_splash);
      sKeys.put("layout/fragment_home_0", com.tallabex.guns.R.layout.fragment_home);
      sKeys.put("layout/fragment_home_inner_0", com.tallabex.guns.R.layout.fragment_home_inner);
      sKeys.put("layout/file_item_0", com.tallabex.guns.R.layout.file_item);
      sKeys.put("layout/fragment_show_file_0", com.tallabex.guns.R.layout.fragment_show_file);
      sKeys.put("layout/download_dialog_fragment_0", com.tallabex.guns.R.layout.download_dialog_fragment);
      sKeys.put("layout/download_dialog_native_ad_0", com.tallabex.guns.R.layout.download_dialog_native_ad);
      sKeys.put("layout/dialog_not_correct_birthday_0", com.tallabex.guns.R.layout.dialog_not_correct_birthday);
      sKeys.put("layout/fragment_select_birthday_dialog_0", com.tallabex.guns.R.layout.fragment_select_birthday_dialog);
      sKeys.put("layout/fragment_blank_0", com.tallabex.guns.R.layout.fragment_blank);
      sKeys.put("layout/rate_dialog_0", com.tallabex.guns.R.layout.rate_dialog);
      sKeys.put("layout/more_dialog_0", com.tallabex.guns.R.layout.more_dialog);
      sKeys.put("layout/message_dialog_fragment_0", com.tallabex.guns.R.layout.message_dialog_fragment);
    }
  }
}
