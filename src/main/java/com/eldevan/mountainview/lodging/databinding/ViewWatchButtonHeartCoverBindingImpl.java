/*
 * Turns one WatchState value into a visibility for each of three buttons stacked in a FrameLayout.
 * setVariable stores the state and sets dirty bit 0x1, and invalidateAll sets bit 0x2. Both then
 * request a rebind. executeBindings takes and clears the bits under the object's lock and, if
 * either bit was set, shows or hides each button. mDirtyFlags is the only state shared between the
 * setters and the binding pass.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.widget.FrameLayout;
import androidx.databinding.ViewDataBinding;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;
import com.eldevan.mountainview.lodging.watch.model.WatchState;

public final class ViewWatchButtonHeartCoverBindingImpl extends ViewWatchButtonHeartCoverBinding {

    /**
     * Pending-change bits, read and written only inside synchronized(this): 0x1 marks a new watch
     * state, 0x2 marks a full rebind, and zero means nothing is pending.
     */
    public long mDirtyFlags;

    public ViewWatchButtonHeartCoverBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, MaterialButton addWatchButton, MaterialButton removeWatchButton, MaterialButton watchLoadingButton) {
        super(bindingComponent, root, addWatchButton, removeWatchButton, watchLoadingButton);
    }

    public ViewWatchButtonHeartCoverBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private ViewWatchButtonHeartCoverBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // mapBindings returned four views. Slot 0 is the FrameLayout, and slots 3, 1 and 2 become
        // the add, remove and loading buttons. Changing these indexes would attach the visibility
        // rules to the wrong buttons.
        this(bindingComponent, root, (MaterialButton) bindings[3], (MaterialButton) bindings[1], (MaterialButton) bindings[2]);
        mDirtyFlags = -1L;
        addWatchButton.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        removeWatchButton.setTag(null);
        watchLoadingButton.setTag(null);
        setRootTag(root);
        // Overwrites the -1 set above with bit 0x2 and queues the first pass, so with no state set
        // yet all three buttons are made GONE.
        invalidateAll();
    }


    public final void invalidateAll() {
        synchronized (this) { mDirtyFlags = 2; }
        requestRebind();
    }

    public final boolean hasPendingBindings() {
        synchronized (this) { return mDirtyFlags != 0; }
    }

    /**
     * Only variable id 125 is handled; any other id returns false and changes nothing. The cast
     * accepts null, but an object of another type throws ClassCastException before any flag is
     * set.
     */
    @Override public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (125 == variableId) {
            this.mWatchState = (WatchState) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(125);
            super.requestRebind();
        } else { variableSet = false;
        }
        return variableSet;
    }

    @Override public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean computed = false;
        // Always false, so a field-change callback never triggers a rebind here; the buttons
        // change only after setVariable or invalidateAll.
        return computed; }

    @Override public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and zeroing under the lock means a setVariable arriving during this pass
            // keeps its fresh bits and its own rebind request instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean watchStateNOT_WATCHING = false;
        boolean watchStateIsUpdating = false;
        boolean watchStateWATCHING = false;
        com.eldevan.mountainview.lodging.watch.model.WatchState watchState = mWatchState;
        int watchStateUpdatedAndroidViewViewGONEAndroidViewViewVISIBLE = 0;
        int watchStateUpdatedAndroidViewViewVISIBLEAndroidViewViewGONE = 0;
        int watchStateUpdatedAndroidViewViewGONEAndroidViewViewVISIBLE1 = 0;

        if ((dirtyFlags & 0x3L) != 0) {
            if (watchState == com.eldevan.mountainview.lodging.watch.model.WatchState.WATCHING) {
                    watchStateWATCHING = true;
            }
            if (watchState == com.eldevan.mountainview.lodging.watch.model.WatchState.NOT_WATCHING) {
                    watchStateNOT_WATCHING = true;
            }
            if (watchState != null) {
                // isUpdating is read apart from the two identity checks, so the loading button can
                // be visible together with the add or remove button.
                watchStateIsUpdating = watchState.isUpdating();
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(watchStateWATCHING) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(watchStateNOT_WATCHING) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(watchStateIsUpdating) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // Each button is shown only for its matching watch state
            watchStateUpdatedAndroidViewViewGONEAndroidViewViewVISIBLE = ((watchStateNOT_WATCHING) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            watchStateUpdatedAndroidViewViewVISIBLEAndroidViewViewGONE = ((watchStateWATCHING) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // Example: a WATCHING state whose isUpdating() is true gives add GONE, remove VISIBLE
            // and loading VISIBLE. A null state makes all three GONE.
            watchStateUpdatedAndroidViewViewGONEAndroidViewViewVISIBLE1 = ((watchStateIsUpdating) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.addWatchButton.setVisibility(watchStateUpdatedAndroidViewViewGONEAndroidViewViewVISIBLE);
            this.removeWatchButton.setVisibility(watchStateUpdatedAndroidViewViewVISIBLEAndroidViewViewGONE);
            this.watchLoadingButton.setVisibility(watchStateUpdatedAndroidViewViewGONEAndroidViewViewVISIBLE1);
        }
    }
}
