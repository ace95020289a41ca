/*
 * Binds view_discount without any variables or expressions. The constructor finds the six named
 * views by id and hands them to the base class, and executeBindings only clears the dirty flags.
 * invalidateAll and requestRebind still run the usual cycle, so hasPendingBindings reports true
 * until that pass has run.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.eldevan.mountainview.lodging.R;

public final class ViewDiscountBindingImpl extends ViewDiscountBinding {

    public static final SparseIntArray sViewsWithIds;
    
    static {
        // All six views are found by id and placed in slots 1 to 6; slot 0 is the root, which is
        // why mapBindings is given a count of 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.hotelPrice, 1);
        sViewsWithIds.put(R.id.discount, 2);
        sViewsWithIds.put(R.id.watchToUnlockView, 3);
        sViewsWithIds.put(R.id.watchDiscountLayout, 4);
        sViewsWithIds.put(R.id.strikeThroughPrice, 5);
        sViewsWithIds.put(R.id.watchDiscountSavings, 6);
    }

    public long mDirtyFlags = 0xffffffffffffffffL;

    public ViewDiscountBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private ViewDiscountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument uses the slot assigned above; for example, R.id.discount maps to 2, so
        // bindings[2] becomes the discount field.
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[5]
            , (LinearLayout) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[3]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets the flags to 0x1, so one pass runs after construction.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        return true;
    }


    @Override
    public final void executeBindings() {
        synchronized(this) {
            // There is nothing to bind, so clearing the flags is the whole pass.
            mDirtyFlags = 0;
        }
    }
}
