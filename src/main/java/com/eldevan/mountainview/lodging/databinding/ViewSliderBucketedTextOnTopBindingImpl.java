/*
 * Builds the bucketed slider binding by mapping nine views of the layout into an array and handing
 * three of them to the base class. The layout has no bound expressions, so executeBindings only
 * clears the dirty flag and setVariable stores nothing. mDirtyFlags uses a single bit that
 * invalidateAll sets and executeBindings clears.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.eldevan.mountainview.lodging.R;

public final class ViewSliderBucketedTextOnTopBindingImpl extends ViewSliderBucketedTextOnTopBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Slots 1 to 8 follow these ids, and the root takes slot 0, which gives the nine slots
        // requested below. Slots 4 to 8 are found but not kept, since the base class holds only
        // slots 1 to 3.
        sparseIntArray.put(R.id.markersText, 1);
        sViewsWithIds.put(R.id.slider_widget, 2);
        sViewsWithIds.put(R.id.min_slider_thumb_guideline, 3);
        sViewsWithIds.put(R.id.slider_thumb, 4);
        sViewsWithIds.put(R.id.slider_background_right, 5);
        sViewsWithIds.put(R.id.slider_start_label, 6);
        sViewsWithIds.put(R.id.slider_mid_label, 7);
        sViewsWithIds.put(R.id.slider_end_label, 8);
    }

    public ViewSliderBucketedTextOnTopBindingImpl(DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view,
                ViewDataBinding.mapBindings(dataBindingComponent, view, 9, (ViewDataBinding.IncludedLayouts) null, sViewsWithIds));
    }

    // Views are mapped once and handed to the base binding.
    private ViewSliderBucketedTextOnTopBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] mapBindings) {
        // The base constructor takes the FlexboxLayout, the Guideline, then the ConstraintLayout,
        // so slot 3 is passed before slot 2.
        super(dataBindingComponent, view, (FlexboxLayout) mapBindings[1], (Guideline) mapBindings[3],
                (ConstraintLayout) mapBindings[2]);
        this.mDirtyFlags = -1;
        ((LinearLayout) mapBindings[0]).setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    public final void executeBindings() {
        // No view values depend on flags here, so a pass only resets the flag and
        // hasPendingBindings then reports false.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public final void invalidateAll() {
        synchronized (this) {
            // One bit is the only state, and setting it makes hasPendingBindings true until the
            // next pass.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for any id without storing the value or requesting a rebind.
        return true;
    }
}
