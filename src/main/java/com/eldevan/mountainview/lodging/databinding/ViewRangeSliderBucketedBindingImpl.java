/*
 * Implements the bucketed range slider binding as a plain holder of views. The static table maps
 * ten view ids to slots 1 to 10. mapBindings fills an eleven-slot array with the root at slot 0,
 * and the constructor passes six of those slots to the base class. With no variables, the dirty
 * flag only records whether the first pass has run.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.eldevan.mountainview.lodging.R;

public final class ViewRangeSliderBucketedBindingImpl extends ViewRangeSliderBucketedBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.range_slider_widget, 1);
        // The background and the three labels take slots 2 and 7 to 9 but are not kept. Only the
        // six slots read in the constructor become fields.
        sViewsWithIds.put(R.id.slider_background, 2);
        sViewsWithIds.put(R.id.min_slider_thumb_guideline, 3);
        sViewsWithIds.put(R.id.min_slider_thumb, 4);
        sViewsWithIds.put(R.id.max_slider_thumb_guideline, 5);
        sViewsWithIds.put(R.id.max_slider_thumb, 6);
        sViewsWithIds.put(R.id.slider_start_label, 7);
        sViewsWithIds.put(R.id.slider_mid_label, 8);
        sViewsWithIds.put(R.id.slider_end_label, 9);
        sViewsWithIds.put(R.id.markersText, 10);
    }

    public ViewRangeSliderBucketedBindingImpl(DataBindingComponent dataBindingComponent, @NonNull View root) {
        // Eleven slots: the root plus the ten ids above.
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 11, null, sViewsWithIds));
    }

    private ViewRangeSliderBucketedBindingImpl(DataBindingComponent dataBindingComponent, View root, Object[] objects) {
        // The indices follow the id table: 10 is the markers, 6 and 5 the max thumb and its
        // guideline, 4 and 3 the min thumb and its guideline, and 1 the widget.
        super(dataBindingComponent, root, (FlexboxLayout)objects[10], (ImageView)objects[6], (Guideline)objects[5], (ImageView)objects[4], (Guideline)objects[3], (ConstraintLayout)objects[1]);
        this.mDirtyFlags = -1;
        ((LinearLayout)objects[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public final void invalidateAll() {
        synchronized(this) {
            // A single bit suffices, since no variable can mark anything else dirty.
            this.mDirtyFlags = 1;
        }

        this.requestRebind();
    }

    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

    public final void executeBindings() {
        // Nothing is bound; the pass only clears the flag so that hasPendingBindings turns false.
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }

    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
