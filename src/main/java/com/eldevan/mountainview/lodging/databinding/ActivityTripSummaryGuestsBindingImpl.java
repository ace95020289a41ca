/*
 * Binds an inflated layout with a LinearLayout root and one RecyclerView found by id to a binding
 * object that has no variables or expressions. The public two-argument constructor maps both views
 * into a two-slot array and hands the RecyclerView to the superclass. It then tags the root with
 * this binding and schedules a first bind, after which executeBindings only clears the dirty flag.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.widget.LinearLayout;
import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.eldevan.mountainview.lodging.R;

public final class ActivityTripSummaryGuestsBindingImpl extends ActivityTripSummaryGuestsBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        // The RecyclerView's id goes to slot 1, since slot 0 is the root.
        sViewsWithIds.put(R.id.guests_recyclerview, 1);
    }

    public ActivityTripSummaryGuestsBindingImpl(DataBindingComponent bindingComponent, View root, RecyclerView recyclerView) {
        super(bindingComponent, root, recyclerView);
    }

    public ActivityTripSummaryGuestsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private ActivityTripSummaryGuestsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 comes from the id map above; a view of another type there would make this cast
        // throw.
        this(bindingComponent, root, (RecyclerView) bindings[1]);
        mDirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets the dirty flag to 1 and requests a rebind, so hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
    }


    public final void executeBindings() {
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
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
