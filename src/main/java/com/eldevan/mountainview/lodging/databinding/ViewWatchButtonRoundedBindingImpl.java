/*
 * Binds a WatchState to the rounded watch control by setting the visibility of its add, remove and
 * loading buttons. Writers record what changed in mDirtyFlags and request a rebind: setVariable
 * records the state, and invalidateAll records everything. executeBindings consumes those bits in
 * one locked swap and applies all three visibilities whenever bit 0x1 or 0x2 was set.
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

public final class ViewWatchButtonRoundedBindingImpl extends ViewWatchButtonRoundedBinding {

    public long mDirtyFlags;

    public ViewWatchButtonRoundedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, MaterialButton addWatchButton, MaterialButton removeWatchButton, MaterialButton watchLoadingButton) {
        super(bindingComponent, root, addWatchButton, removeWatchButton, watchLoadingButton);
    }

    public ViewWatchButtonRoundedBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four bindings are mapped: the FrameLayout in slot 0 and the three buttons in slots 1 to
        // 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private ViewWatchButtonRoundedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (MaterialButton) bindings[3], (MaterialButton) bindings[1], (MaterialButton) bindings[2]);
        mDirtyFlags = -1L;
        addWatchButton.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        removeWatchButton.setTag(null);
        watchLoadingButton.setTag(null);
        setRootTag(root);
        // Resets the -1 above to just bit 0x2 and queues the first pass.
        invalidateAll();
    }


    public final void invalidateAll() {
        // This assigns rather than ORs, so a pending 0x1 bit is dropped. Nothing is lost, because
        // executeBindings acts the same on 0x1 and 0x2.
        synchronized (this) { mDirtyFlags = 2; }
        requestRebind();
    }

    public final boolean hasPendingBindings() {
        // True while any bit is set, that is, until the next executeBindings clears them.
        synchronized (this) { return mDirtyFlags != 0; }
    }

    @Override public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 125 is the only id this binding takes; returning false for the rest tells the caller
        // the value was not taken. A value of the wrong type fails the cast with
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
        // Reports no field change, so only setVariable and invalidateAll ever schedule a rebind.
        return computed; }

    @Override public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading the bits and clearing them in one locked step keeps a concurrent setVariable
            // from being wiped; its bits stay for the next pass.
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
                // Only read for a non-null state. A null state leaves isUpdating false, and with
                // both identity checks also false, all three buttons end GONE.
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
            // Example: NOT_WATCHING with isUpdating() false gives add VISIBLE, remove GONE and
            // loading GONE. Because the loading button follows isUpdating alone, it can be visible
            // alongside either other button.
            watchStateUpdatedAndroidViewViewGONEAndroidViewViewVISIBLE1 = ((watchStateIsUpdating) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.addWatchButton.setVisibility(watchStateUpdatedAndroidViewViewGONEAndroidViewViewVISIBLE);
            this.removeWatchButton.setVisibility(watchStateUpdatedAndroidViewViewVISIBLEAndroidViewViewGONE);
            this.watchLoadingButton.setVisibility(watchStateUpdatedAndroidViewViewGONEAndroidViewViewVISIBLE1);
        }
    }
}
