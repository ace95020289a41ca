/*
 * Wraps an entry-point row whose only view is its recycler view. Nothing is bound to it, so
 * executeBindings just clears the dirty flag that invalidateAll sets.
 */
package com.eldevan.air.search.databinding;

import android.view.View;

import com.eldevan.mountainview.views.UntouchableRecyclerView;

public final class ItemFlightListEntryPointBindingImpl extends ItemFlightListEntryPointBinding {

    public ItemFlightListEntryPointBindingImpl(androidx.databinding.DataBindingComponent _bindingComponent, View _root) {
        // One slot: 0 is the recycler view.
        this(_bindingComponent, _root, (UntouchableRecyclerView) mapBindings(_bindingComponent, _root, 1, null, null)[0]);
        // Assigned after the chained constructor returns; invalidateAll then replaces it with 1,
        // so hasPendingBindings reports true until the first executeBindings.
        mDirtyFlags = -1L;
        remoteUiView.setTag(null);
        setRootTag(_root);
        invalidateAll();
    }

    public ItemFlightListEntryPointBindingImpl(Object _bindingComponent, View _root,
            UntouchableRecyclerView remoteUiView) {
        super(_bindingComponent, _root, remoteUiView);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id and value without storing anything or requesting a rebind.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    public  long mDirtyFlags;
}
