/*
 * Binds an InfoCardItem's title and subtitle to two text views inside a LinearLayout container.
 * setVariable with id 56 and invalidateAll set dirty bits under the lock and request a rebind.
 * executeBindings takes and clears those bits, then writes both texts whenever either bit is set.
 */
package com.eldevan.mountainview.core.databinding;

import android.view.View;

public final class ViewOneSwipeInfoCardItemBindingImpl extends ViewOneSwipeInfoCardItemBinding {

    @androidx.annotation.NonNull
    public final android.widget.TextView mboundView1;
    @androidx.annotation.NonNull
    public final android.widget.TextView mboundView2;

    public ViewOneSwipeInfoCardItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // There are three slots: 0 is the container passed to the base class, 1 the title view and
        // 2 the subtitle view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    // Receives the views mapped from the layout before the superclass is set up.
    private ViewOneSwipeInfoCardItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.LinearLayout) bindings[0]
            );
        this.infoCardItemContainer.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Leaves only bit 1 set, so the first executeBindings writes both texts, as null if no
        // item has been set yet.
        invalidateAll();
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
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 56 is the only id this binding accepts. Any other id returns false and stores nothing.
        if (56 == variableId) {
            this.mItem = (com.eldevan.mountainview.takeover.swipe.InfoCardItem) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(56);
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
            // Reading and clearing in one locked step means a setVariable that runs during binding
            // leaves its bit for the next pass.
            mDirtyFlags = 0;
        }
        com.eldevan.mountainview.takeover.swipe.InfoCardItem item = mItem;
        com.eldevan.databinding.TextState itemTitle = null;
        com.eldevan.databinding.TextState itemSubtitle = null;

        if ((dirtyFlags & 0x3L) != 0) {


            // With no item both values stay null, and safeText still receives null for each view.
            if (item != null) {
                itemTitle = item.getTitle();
                itemSubtitle = item.getSubtitle();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.eldevan.databinding.Bindings.safeText(this.mboundView1, itemTitle);
            com.eldevan.databinding.Bindings.safeText(this.mboundView2, itemSubtitle);
        }
    }
    // bit 0: item changed, bit 1: full rebind requested
    public long mDirtyFlags = 0xffffffffffffffffL;
}
