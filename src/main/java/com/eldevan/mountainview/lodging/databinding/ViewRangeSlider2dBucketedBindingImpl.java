/*
 * Implements the two-part range slider binding, where the bucketed slider comes from an included
 * layout with its own binding. The parent declares no variables. Invalidation, pending checks, the
 * lifecycle owner and the binding pass are all forwarded to the child binding, and changes
 * reported by the child set a dirty bit here. mapBindings fills three slots: 0 is the root
 * LinearLayout, 1 the included binding and 2 the graph view found by id.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.eldevan.mountainview.lodging.R;
import com.eldevan.mountainview.views.kdehistogram.CachedKdeSliderFunctionGraphView;

public final class ViewRangeSlider2dBucketedBindingImpl extends ViewRangeSlider2dBucketedBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        // Index 0 is the view holding the include; the include named view_range_slider_bucketed is
        // built from that layout file into binding slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"view_range_slider_bucketed"}, new int[]{1}, new int[]{R.layout.view_range_slider_bucketed});
        sViewsWithIds = new SparseIntArray();
        // The graph has no binding expression, so it is found by id and placed in slot 2.
        sViewsWithIds.put(R.id.range_slider_graph, 2);
    }

    public ViewRangeSlider2dBucketedBindingImpl(DataBindingComponent dataBindingComponent, @NonNull View root) {
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ViewRangeSlider2dBucketedBindingImpl(DataBindingComponent dataBindingComponent, View root, Object[] objects) {
        super(dataBindingComponent, root, (ViewRangeSliderBucketedBinding)objects[1], (CachedKdeSliderFunctionGraphView)objects[2]);
        this.mDirtyFlags = -1;
        ((LinearLayout)objects[0]).setTag(null);
        // Registers the child so that its property changes reach onFieldChange as local field 0.
        setContainedBinding(this.rangeSliderBucketed);
        setRootTag(root);
        invalidateAll();
    }

    public final void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 2;
        }

        // Forwarding makes the child's views refresh along with the parent's.
        this.rangeSliderBucketed.invalidateAll();
        this.requestRebind();
    }

    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }

        // Pending work in the child counts as pending here.
        if (this.rangeSliderBucketed.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    public final void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }

        // Runs the child's pending bindings as part of this pass.
        executeBindingsOn(this.rangeSliderBucketed);
    }

    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so both bindings share one lifecycle owner.
        this.rangeSliderBucketed.setLifecycleOwner(lifecycleOwner);
    }

    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean fieldChanged = false;
        // Slot 0, the included binding, is the only registered field, and field id 0 means all of
        // its properties changed. Example: the child reports field 0, bit 1 is set, true is
        // returned and the parent schedules a pass.
        if (localFieldId != 0) {
            return false;
        }
        ViewRangeSliderBucketedBinding binding = (ViewRangeSliderBucketedBinding)object;
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags = this.mDirtyFlags | 1L;
                fieldChanged = true;
            }
        }

        return fieldChanged;
    }
}
