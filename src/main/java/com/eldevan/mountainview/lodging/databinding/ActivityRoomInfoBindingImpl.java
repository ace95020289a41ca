/*
 * Feeds the room-info state's row list into the content RecyclerView. setState stores the state,
 * sets dirty bit 0x1 and requests a rebind. executeBindings takes and clears the bits under the
 * lock. If bit 0x1 or the invalidate bit 0x2 is set, it hands the rows, or null when there is no
 * state, to LodgingBindingUtil.setAmenitiesSmallIcon. The constructor's invalidateAll guarantees
 * one such pass even before any state is set.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.eldevan.mountainview.lodging.BR;
import com.eldevan.mountainview.lodging.R;
import com.eldevan.mountainview.lodging.binding.LodgingBindingUtil;
import com.eldevan.mountainview.lodging.room.info.RoomInfoRowItem;
import com.eldevan.mountainview.lodging.room.info.RoomInfoView;

import java.util.List;

public class ActivityRoomInfoBindingImpl extends ActivityRoomInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the toolbar is found by id, in slot 2; the root (slot 0) and the content list (slot
        // 1) are found by their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ActivityRoomInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots, matching the three casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityRoomInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[1]
            , (MaterialToolbar) bindings[2]
            );
        // The binding tag has served its purpose once the view is held, so it is cleared.
        this.content.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Overwrites the initial all-ones flags with 0x2 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment is enough because 0x2 by itself triggers a full rebind from
                // mState.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id returns false without effect.
        if (BR.state == variableId) {
            setState((RoomInfoView.State) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setState(@Nullable RoomInfoView.State State) {
        // Repeated calls before the rebind collapse into a single pass that binds the last state.
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is tracked, so field changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing in one locked step keeps the bit of a concurrent setState for
            // the next pass.
            mDirtyFlags = 0;
        }
        List<RoomInfoRowItem> stateRows = null;
        RoomInfoView.State state = mState;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null state, stateRows stays null and the adapter method receives null.
                if (state != null) {
                    // read state.rows
                    stateRows = state.getRows();
                }
        }
        // The mask 0x3 checks both bits; for example, dirty 0x1 from setState gives 1, so the rows
        // are bound again.
        if ((dirtyFlags & 0x3L) != 0) {

            LodgingBindingUtil.setAmenitiesSmallIcon(this.content, stateRows);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state
        flag 1 (0x2L): null
    flag mapping end*/
}
