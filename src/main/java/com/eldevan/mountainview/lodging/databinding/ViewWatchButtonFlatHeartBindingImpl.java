/*
 * Binds a WatchState to three views in a layout. setVariable stores the state and sets bit 0x1,
 * and invalidateAll sets bit 0x2; both then request a rebind. executeBindings later takes and
 * clears those bits under the object lock, and when either bit is set it makes each view VISIBLE
 * or GONE according to the state. mDirtyFlags is the only shared state, and it is read and written
 * only inside synchronized blocks.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.eldevan.mountainview.lodging.watch.model.WatchState;

public final class ViewWatchButtonFlatHeartBindingImpl extends ViewWatchButtonFlatHeartBinding {

    // keep track of pending changes
    public long mDirtyFlags = -1L;

    public ViewWatchButtonFlatHeartBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the four tagged views under root into an array: index 0 is the root
        // FrameLayout, and indexes 3, 1 and 2 are passed to the superclass in that order.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }
    private ViewWatchButtonFlatHeartBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ImageView) bindings[3]
            , (ImageView) bindings[1]
            , (MaterialButton) bindings[2]
            );
        // Clears the tags that the view lookup relied on, so these views no longer carry binding
        // markers.
        this.addWatchButton.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        this.removeWatchButton.setTag(null);
        this.watchLoadingButton.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first rebind applies the initial state, even when it is
        // still null.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, which drops any pending 0x1; that is harmless because
            // executeBindings treats 0x1 and 0x2 the same way.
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
        // An id other than 128 returns false and leaves everything unchanged; a non-WatchState
        // value for 128 throws ClassCastException.
        boolean variableSet = true;
        // 128: watchState
        if (128 == variableId) {
            this.mWatchState = (WatchState) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(128);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never trigger a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the flags together, so a setVariable that runs during binding
            // sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // watchState
        WatchState watchState = mWatchState;
        // watchState == WATCHING
        boolean watchStateWatching = false;
        // watchState == NOT_WATCHING
        boolean watchStateNotWatching = false;
        int watchStateWatchingViewVISIBLEViewGONE = 0;
        // watchState.updating
        boolean watchStateUpdating = false;
        int watchStateNotWatchingViewVISIBLEViewGONE = 0;
        int watchStateUpdatingViewVISIBLEViewGONE = 0;

        // Runs when either bit 0x1 (state set) or bit 0x2 (full refresh) is set.
        if ((dirtyFlags & 0x3L) != 0) {


                watchStateWatching = watchState == WatchState.WATCHING;
                watchStateNotWatching = watchState == WatchState.NOT_WATCHING;
                // A null state leaves all three booleans false, so every view below becomes GONE.
                if (watchState != null) {
                    // read watchState.updating
                    watchStateUpdating = watchState.isUpdating();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(watchStateWatching) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(watchStateNotWatching) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(watchStateUpdating) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // watching ? View.VISIBLE : View.GONE
                watchStateWatchingViewVISIBLEViewGONE = ((watchStateWatching) ? (View.VISIBLE) : (View.GONE));
                // notWatching ? View.VISIBLE : View.GONE
                watchStateNotWatchingViewVISIBLEViewGONE = ((watchStateNotWatching) ? (View.VISIBLE) : (View.GONE));
                // updating ? View.VISIBLE : View.GONE
                watchStateUpdatingViewVISIBLEViewGONE = ((watchStateUpdating) ? (View.VISIBLE) : (View.GONE));
        }
        // Example: WATCHING with updating false shows removeWatchButton and hides the other two;
        // NOT_WATCHING with updating true shows addWatchButton and watchLoadingButton together.
        if ((dirtyFlags & 0x3L) != 0) {

            this.addWatchButton.setVisibility(watchStateNotWatchingViewVISIBLEViewGONE);
            this.removeWatchButton.setVisibility(watchStateWatchingViewVISIBLEViewGONE);
            this.watchLoadingButton.setVisibility(watchStateUpdatingViewVISIBLEViewGONE);
        }
    }

}
