/*
 * Concrete binding for the fare rules takeover whose work is locating views: mapBindings fills
 * three slots, the root ConstraintLayout at 0 and the close button and restrictions list found by
 * id at 1 and 2. With no variables, the dirty flag holds just the invalidate bit 0x1, and
 * executeBindings only clears it.
 */
package com.eldevan.air.vi.views.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public final class FareBreakdownRulesTakeoverViewBindingImpl extends FareBreakdownRulesTakeoverViewBinding {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.eldevan.air.vi.views.R.id.close, 1);
        sViewsWithIds.put(com.eldevan.air.vi.views.R.id.restrictionsList, 2);
    }

    public FareBreakdownRulesTakeoverViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots match the largest index in sViewsWithIds plus one; the root takes slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private FareBreakdownRulesTakeoverViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
            // Returns true for every id and stores nothing.
            return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // There is nothing to copy onto views, so a pass only resets the flags that
        // hasPendingBindings reads.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
