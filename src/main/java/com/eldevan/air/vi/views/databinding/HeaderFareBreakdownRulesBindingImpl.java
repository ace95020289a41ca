/*
 * Concrete binding for the fare rules header: mapBindings fills four slots, the root
 * ConstraintLayout at 0 and the illustration, title and description found by id at 1 to 3, none of
 * which are kept. Variable id 109 only stores the amenity list, and executeBindings only clears
 * the dirty flag, so no value is pushed to the views.
 */
package com.eldevan.air.vi.views.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public final class HeaderFareBreakdownRulesBindingImpl extends HeaderFareBreakdownRulesBinding {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.eldevan.air.vi.views.R.id.illustration, 1);
        sViewsWithIds.put(com.eldevan.air.vi.views.R.id.title, 2);
        sViewsWithIds.put(com.eldevan.air.vi.views.R.id.description, 3);
    }

    public HeaderFareBreakdownRulesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private HeaderFareBreakdownRulesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate bit here; hasPendingBindings reports true until
                // executeBindings resets the flags to 0.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Any other id returns false; the list is stored without setting a dirty bit or requesting
        // a rebind.
        if (109 == variableId) {
            this.mState = (java.util.List<com.eldevan.air.search.models.SegmentAmenity>) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
