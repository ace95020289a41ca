/*
 * Implements the banners item binding with two dirty flags: setVariable with id 59 sets 0x1 and
 * invalidateAll sets 0x2, and each requests a rebind. executeBindings takes and clears the flags
 * under the lock. When either flag is set, it calls Bindings.fragment on the container with null,
 * so the result is the same whichever flag caused it.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;

import com.eldevan.databinding.Bindings;
import com.eldevan.mountainview.lodging.impossiblyfast.list.ListViewItem;

public final class ItemImpossiblyFastBannersBindingImpl extends ItemImpossiblyFastBannersBinding {
    /**
     * Starts at 0, and the constructor does not call invalidateAll, so hasPendingBindings returns
     * false and nothing binds until setVariable or invalidateAll runs.
     */
    public long mDirtyFlags;

    public ItemImpossiblyFastBannersBindingImpl(Object bindingComponent, View root, FragmentContainerView fragmentContainer) {
        super(bindingComponent, root, fragmentContainer);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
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
        if (59 == variableId) {
            // the item is not bound to any view, only the dirty flag is updated
            ListViewItem.Banners item = (ListViewItem.Banners) variable;
            // The cast above throws ClassCastException for a value that is not a
            // ListViewItem.Banners before any flag is set; null passes the cast.
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(59);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x3L) != 0) {
                Bindings.fragment(this.fragmentContainer, null);
        }
    }
}
