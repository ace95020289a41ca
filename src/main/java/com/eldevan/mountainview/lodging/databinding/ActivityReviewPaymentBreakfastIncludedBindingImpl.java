/*
 * Binds an inflated layout, whose root is a LinearLayout holding two more views found by id, to a
 * binding object that carries no variables or expressions. The public two-argument constructor
 * maps the views, tags the root with this binding and schedules a first bind, after which
 * executeBindings only clears the dirty flag.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.widget.LinearLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import com.eldevan.mountainview.lodging.R;

public final class ActivityReviewPaymentBreakfastIncludedBindingImpl extends ActivityReviewPaymentBreakfastIncludedBinding {
    /**
     * Maps each view id to its slot in the array that mapBindings fills; slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Nonzero means a bind is pending: invalidateAll sets it to 1 and executeBindings resets it to
     * 0.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.roomtype_breakfastIncludedIcon, 1);
        sViewsWithIds.put(R.id.roomtype_breakfastIncluded, 2);
    }

    public ActivityReviewPaymentBreakfastIncludedBindingImpl(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public ActivityReviewPaymentBreakfastIncludedBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root plus the two ids mapped above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ActivityReviewPaymentBreakfastIncludedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, 0);
        mDirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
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
        // No observable fields are tracked, so no field change ever marks this binding dirty.
        return false;
    }

    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
