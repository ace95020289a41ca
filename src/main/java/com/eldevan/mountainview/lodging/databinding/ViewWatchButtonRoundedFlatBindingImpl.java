/*
 * Maps a WatchState onto the flat rounded watch control by showing or hiding its add, remove and
 * loading buttons. State enters through setVariable, which sets bit 0x1, or invalidateAll, which
 * sets bit 0x2. Each requests a rebind. executeBindings later swaps the bits out under the lock
 * and sets all three visibilities when either bit was present.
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

public final class ViewWatchButtonRoundedFlatBindingImpl extends ViewWatchButtonRoundedFlatBinding {

    /**
     * Dirty bits guarded by synchronized(this); any nonzero value means executeBindings still has
     * work to do.
     */
    public long mDirtyFlags;

    public ViewWatchButtonRoundedFlatBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, MaterialButton addWatchButton, MaterialButton removeWatchButton, MaterialButton watchLoadingButton) {
        super(bindingComponent, root, addWatchButton, removeWatchButton, watchLoadingButton);
    }

    public ViewWatchButtonRoundedFlatBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private ViewWatchButtonRoundedFlatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Unlike the two bindings above, slot 2 is taken as the remove button and slot 1 as the
        // loading button, with slot 3 still the add button. The casts assume this order in the
        // mapped array.
        this(bindingComponent, root, (MaterialButton) bindings[3], (MaterialButton) bindings[2], (MaterialButton) bindings[1]);
        mDirtyFlags = -1L;
        addWatchButton.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        removeWatchButton.setTag(null);
        watchLoadingButton.setTag(null);
        setRootTag(root);
        // Replaces the -1 with bit 0x2 and schedules the first binding pass, so a binding with no
        // state shows no button.
        invalidateAll();
    }


    public final void invalidateAll() {
        // Any earlier 0x1 bit is overwritten, but 0x2 alone triggers the same full pass.
        synchronized (this) { mDirtyFlags = 2; }
        requestRebind();
    }

    public final boolean hasPendingBindings() {
        synchronized (this) { return mDirtyFlags != 0; }
    }

    @Override public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Handles id 125 only and returns false for any other. The state is stored before the flag
        // is set, so the pass that follows reads the new value. A value of another type throws
        // ClassCastException.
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
        // Always false: no field change ever causes a rebind from here.
        return computed; }

    @Override public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing inside the same lock as the read means bits set by a concurrent setVariable
            // are kept for the pass it requests.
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
                // A null state skips this call and leaves isUpdating false. With both identity
                // checks also false, every button becomes GONE.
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
            // Example: WATCHING with isUpdating() true hides add and shows both remove and
            // loading. A state equal to neither constant hides add and remove, and shows loading
            // only if it is updating.
            watchStateUpdatedAndroidViewViewGONEAndroidViewViewVISIBLE1 = ((watchStateIsUpdating) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.addWatchButton.setVisibility(watchStateUpdatedAndroidViewViewGONEAndroidViewViewVISIBLE);
            this.removeWatchButton.setVisibility(watchStateUpdatedAndroidViewViewVISIBLEAndroidViewViewGONE);
            this.watchLoadingButton.setVisibility(watchStateUpdatedAndroidViewViewGONEAndroidViewViewVISIBLE1);
        }
    }
}
