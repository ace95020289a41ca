/*
 * Wires the flight list layout to the binding framework. It maps the list and its root view,
 * routes the state variable id to setState, and raises a dirty bit when the observed LiveData
 * reports a change. No view here reads the state, so executeBindings only clears the dirty bits.
 */
package com.eldevan.air.search.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


public final class FragmentFlightListBindingImpl extends FragmentFlightListBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The list has no binding expression, so it gets fixed slot 1 next to the root at slot 0.
        sViewsWithIds.put(com.eldevan.air.search.R.id.flightList, 1);
    }

    public FragmentFlightListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private FragmentFlightListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit. The state bit is 0x1.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @SuppressWarnings("unchecked")
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 109 is the only variable id handled. Any other id returns false.
        if (109 == variableId) {
            setState((androidx.lifecycle.LiveData<com.eldevan.air.search.flights.list.fragment.State.Loaded>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setState(@Nullable androidx.lifecycle.LiveData<com.eldevan.air.search.flights.list.fragment.State.Loaded> State) {
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed slot, the one reserved by the base constructor.
        switch (localFieldId) {
            case 0 :
                return onChangeState((androidx.lifecycle.LiveData<com.eldevan.air.search.flights.list.fragment.State.Loaded>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeState(androidx.lifecycle.LiveData<com.eldevan.air.search.flights.list.fragment.State.Loaded> State, int fieldId) {
        // Field id 0 means the whole object changed. It sets bit 0x1 and returns true so that a
        // rebind is requested, while other field ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Clears every bit, so after a pass hasPendingBindings returns false until something new
        // is marked.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state
        flag 1 (0x2L): null
    flag mapping end*/
}
