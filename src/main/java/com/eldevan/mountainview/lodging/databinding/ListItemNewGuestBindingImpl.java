/*
 * Binds the new guest list row, whose only binding is a click handler on the root layout, taken
 * from the State's onAddANewGuest callback. setVariable with id 106 goes to setState, which stores
 * the state, sets bit 0x1 and requests a rebind. executeBindings then reads the callback and
 * attaches it, passing null when the state is null.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.eldevan.databinding.Bindings;
import com.eldevan.mountainview.lodging.R;
import com.eldevan.mountainview.lodging.guests.viewmodel.SelectGuestView;

import kotlin.jvm.functions.Function0;

public final class ListItemNewGuestBindingImpl extends ListItemNewGuestBinding {

    /**
     * Maps the guest icon and name views to slots 1 and 2 by id. Slot 0 is the root, the only view
     * this binding changes.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guestIcon, 1);
        sViewsWithIds.put(R.id.guestName, 2);
    }

    @NonNull
    public final ConstraintLayout mboundView0;
    // holder for flipping between inflate and bind
    public long mDirtyFlags = -1;

    public ListItemNewGuestBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ListItemNewGuestBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = ((ConstraintLayout) bindings[0]);
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the -1 from the field initializer with the full-rebind bit 0x2, so the first
        // pass binds the click handler even before any state is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // Other ids return false and leave the state and flags unchanged.
        if (106 == variableId) {
            setState((SelectGuestView.State) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setState(SelectGuestView.State State) {

        this.mState = State;

        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();

    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        Function0 addANewGuestStateItem = null;

        SelectGuestView.State state = mState;

        // Either the state bit 0x1 or the full bit 0x2 triggers a read. Otherwise the listener
        // stays null and is not applied.
        if ((dirtyFlags & 0x3L) != 0) {
            if (state != null) {

                addANewGuestStateItem = state.getOnAddANewGuest();
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {

            Bindings.onClick(this.mboundView0, addANewGuestStateItem);
        }
    }

}
