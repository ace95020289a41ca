/*
 * Applies the same visibility rules as the plain watch button binding to the views of layout
 * view_watch_button_cover. Storing a WatchState through setVariable marks bit 0x1 and schedules a
 * rebind; invalidateAll marks bit 0x2. executeBindings swaps the flags for zero under the lock and
 * then sets all three visibilities from whatever state is stored at that moment. A burst of state
 * changes therefore ends in one pass that reflects only the last one.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.eldevan.mountainview.lodging.watch.model.WatchState;

/**
 * Shows add when NOT_WATCHING and remove when WATCHING, with the loading button visible while the
 * state is updating. Slot 0 is the root FrameLayout, slot 3 the add button, 1 remove and 2 loading.
 */
public final class ViewWatchButtonCoverBindingImpl extends ViewWatchButtonCoverBinding {

    /**
     * Bit 0x1 records a new watch state and bit 0x2 a full invalidation. Zero means nothing is
     * waiting to be bound.
     */
    public long mDirtyFlags;

    /**
     * Takes views that the registry has already mapped; the registry then clears the tags and
     * invalidates.
     */
    public ViewWatchButtonCoverBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, MaterialButton addWatchButton, MaterialButton removeWatchButton, MaterialButton watchLoadingButton) {
        super(bindingComponent, root, addWatchButton, removeWatchButton, watchLoadingButton);
    }

    public ViewWatchButtonCoverBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private ViewWatchButtonCoverBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // mapBindings filled four slots by scanning tagged views under root; the casts pick the
        // three buttons out of them.
        this(bindingComponent, root, (MaterialButton) bindings[3], (MaterialButton) bindings[1], (MaterialButton) bindings[2]);
        // Set to all bits, then overwritten to 0x2 by the invalidateAll call that ends this
        // constructor.
        mDirtyFlags = -1L;
        addWatchButton.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        removeWatchButton.setTag(null);
        watchLoadingButton.setTag(null);
        // With the views found, their tags are cleared, and setRootTag records this binding on the
        // root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Plain assignment may overwrite a pending 0x1. executeBindings masks with 0x3, so the
            // rebind still happens.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Only id 125 (watchState) is handled; other ids return false.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // For example, setVariable(125, WatchState.NOT_WATCHING) returns true and marks bit 0x1. A
        // non-WatchState value under this id throws ClassCastException before anything is stored.
        if (125 == variableId) {
            this.mWatchState = (WatchState) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(125);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable local fields are registered, so field changes never request a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Because the flags are zeroed inside the lock, a state set after this point raises a
            // new bit and earns its own pass.
            mDirtyFlags = 0;
        }
        WatchState watchState = mWatchState;
        int addVisibility = View.GONE;
        int removeVisibility = View.GONE;
        int loadingVisibility = View.GONE;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null state matches neither constant and is not updating, so all three stay GONE.
            addVisibility = watchState == WatchState.NOT_WATCHING ? View.VISIBLE : View.GONE;
            removeVisibility = watchState == WatchState.WATCHING ? View.VISIBLE : View.GONE;
            // Add and remove depend only on the state constant, and loading depends only on
            // isUpdating. An updating NOT_WATCHING state therefore shows add and loading together.
            loadingVisibility = watchState != null && watchState.isUpdating() ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.addWatchButton.setVisibility(addVisibility);
            this.removeWatchButton.setVisibility(removeVisibility);
            this.watchLoadingButton.setVisibility(loadingVisibility);
        }
    }
}
