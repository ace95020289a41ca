/*
 * Binds a prediction State to the best-price layout. setState, or setVariable with id 111, stores
 * the State and sets dirty flag 0x1, while invalidateAll sets flag 0x2; each then requests a
 * rebind. executeBindings takes and clears the flags under the object's lock. If either flag was
 * set, it passes state.getVisible() to Bindings.visibility for the root ConstraintLayout, or false
 * when the state is null.
 */
package com.eldevan.air.search.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.eldevan.air.search.common.bestprice.prediction.State;
import com.eldevan.databinding.Bindings;

public final class FragmentPredictionBestPriceBindingImpl extends FragmentPredictionBestPriceBinding {

    /**
     * Maps the title and body view ids to slots 1 and 2 of the array that mapBindings fills; slot
     * 0 is read as the root ConstraintLayout, so 3 slots are requested.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(com.eldevan.air.search.R.id.title, 1);
        sViewsWithIds.put(com.eldevan.air.search.R.id.body, 2);
    }
    @NonNull
    public final ConstraintLayout mboundView0;

    public FragmentPredictionBestPriceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private FragmentPredictionBestPriceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        final TextView body, title;
        body = (TextView) bindings[2];
        title = (TextView) bindings[1];
        mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing drops a pending 0x1, which does no harm: 0x2 alone
                // passes the 0x3 test in executeBindings, so mState is read again anyway.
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
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (111 == variableId) {
            setState((State) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setState(@Nullable State State) {
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(111);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change inside the State object is not seen
        // until setState or invalidateAll runs again.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean stateVisible = false;
        State state = mState;

        // Masking with 0x3 is nonzero for the initial all-ones value, after invalidateAll (0x2)
        // and after setState (0x1), so any pending flag rebinds.
        if ((dirtyFlags & 0x3L) != 0) {
            // read state != null ? state.visible : false
            if (state != null) {
                stateVisible = state.getVisible();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
                Bindings.visibility(mboundView0, stateVisible);
        }
    }
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state
        flag 1 (0x2L): null
    flag mapping end*/
}
