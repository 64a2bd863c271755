/*
 * Binds the fragment_blank layout by collecting its ScrollView root and 21 id-mapped views into a
 * 22-slot array, then passing them to FragmentBlankBinding. The id-mapped views are twelve
 * TextViews and nine ImageViews. The layout has no variables or observable fields, so the
 * dirty-flag methods only track whether invalidateAll has run since the last executeBindings.
 */
package com.tallabex.guns.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tallabex.guns.R;

/**
 * Maps the views of fragment_blank into the bindings array. No expressions update views,
 * so executeBindings only clears the flags.
 */
public class FragmentBlankBindingImpl extends FragmentBlankBinding {

    /**
     * Null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, so slots 1 to 21 must match the casts in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.description_label10, 1);
        sViewsWithIds.put(R.id.description_label11, 2);
        sViewsWithIds.put(R.id.description_label13, 3);
        sViewsWithIds.put(R.id.description_label2, 4);
        sViewsWithIds.put(R.id.description_label3, 5);
        sViewsWithIds.put(R.id.description_label4, 6);
        sViewsWithIds.put(R.id.description_label5, 7);
        sViewsWithIds.put(R.id.description_label6, 8);
        sViewsWithIds.put(R.id.description_label8, 9);
        sViewsWithIds.put(R.id.description_label9, 10);
        sViewsWithIds.put(R.id.image_view, 11);
        sViewsWithIds.put(R.id.image_view2, 12);
        sViewsWithIds.put(R.id.image_view3, 13);
        sViewsWithIds.put(R.id.image_view4, 14);
        sViewsWithIds.put(R.id.image_view5, 15);
        sViewsWithIds.put(R.id.image_view6, 16);
        sViewsWithIds.put(R.id.image_view7, 17);
        sViewsWithIds.put(R.id.image_view8, 18);
        sViewsWithIds.put(R.id.image_view9, 19);
        sViewsWithIds.put(R.id.watch_video, 20);
        sViewsWithIds.put(R.id.watch_video2, 21);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    /**
     * The public entry that the app's mapper calls once the root's tag has matched
     * "layout/fragment_blank_0".
     */
    public FragmentBlankBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the array size: the root plus 21 id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentBlankBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields; onFieldChange below tracks none, so it must
        // stay 0. A view whose type differs from its cast here throws ClassCastException during
        // construction.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            );
        // Slot 0 holds the root itself, which is a ScrollView in this layout.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the layout tag that the mapper matched; setRootTag then records this binding on
        // the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last so the binding is fully built before a rebind is requested. The mDirtyFlags
        // field initializer has already run by this point, so the 0x1L set here stands.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings true until executeBindings clears it.
                mDirtyFlags = 0x1L;
        }
        // Called after the lock is released, so the flag is already set when the rebind is
        // scheduled.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that invalidateAll and executeBindings use when writing, so it
        // sees their latest value.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so every id is unknown.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so changes never mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Zeroing the flags is the only work because no expressions exist; after this,
            // hasPendingBindings returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
