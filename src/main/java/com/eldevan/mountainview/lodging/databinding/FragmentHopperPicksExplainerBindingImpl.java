/*
 * Wires the close button of the explainer layout to the onCloseClicked callback of the current
 * state. setState or setVariable stores the state, sets the state bit in mDirtyFlags and schedules
 * a rebind, while invalidateAll sets the full-rebind bit. executeBindings takes and clears the
 * flags under the lock and, when either bit is set, passes the callback, or null when there is no
 * state, to Bindings.onClick.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.eldevan.mountainview.lodging.R;

public final class FragmentHopperPicksExplainerBindingImpl extends FragmentHopperPicksExplainerBinding {

    /**
     * Views matched by id instead of by binding tag, mapped to their slots in the array
     * mapBindings fills; slots 2 to 4 are filled but no field keeps them.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.hopper_picks_icon, 2);
        sViewsWithIds.put(R.id.hopper_picks_explainer_title, 3);
        sViewsWithIds.put(R.id.hopper_picks_explainer_subtitle, 4);
    }
    @NonNull
    public final com.google.android.material.button.MaterialButton mboundView1;

    public FragmentHopperPicksExplainerBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root layout, 1 the close button, and 2 to 4 the views from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private FragmentHopperPicksExplainerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView1 = (com.google.android.material.button.MaterialButton) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 109 is accepted; it is also the id setState announces through
        // notifyPropertyChanged.
        if (109 == variableId) {
            setState((com.eldevan.mountainview.lodging.impossiblyfast.cover.hopperpicks.HopperPicksExplainerView.State) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setState(com.eldevan.mountainview.lodging.impossiblyfast.cover.hopperpicks.HopperPicksExplainerView.State State) {
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }


    /**
     * No observable fields are tracked, so field changes never trigger a rebind here.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.eldevan.mountainview.lodging.impossiblyfast.cover.hopperpicks.HopperPicksExplainerView.State state = mState;
        kotlin.jvm.functions.Function0 stateOnCloseClicked = null;

        // Runs on either bit, so a full rebind with a null state still sets the click handler to
        // null.
        if ((dirtyFlags & 0x3L) != 0) {



            if (state != null) {
                // read state.onCloseClicked
                stateOnCloseClicked = state.getOnCloseClicked();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.eldevan.databinding.Bindings.onClick(this.mboundView1, stateOnCloseClicked);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state
        flag 1 (0x2L): null
    flag mapping end*/
}
