/*
 * Concrete binding for the map next-page error card. It maps the inflated CardView's children to
 * the base fields, then writes a FetchMoreError item's title, message and click handler onto them.
 * setVariable stores the item and sets dirty bit 0x1, and invalidateAll sets bit 0x2.
 * executeBindings clears the flags under the lock and, when either bit was set, pushes the item's
 * values into the views. A null item still binds, passing null values to the helpers.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.eldevan.mountainview.lodging.impossiblyfast.list.ListViewItem;

public final class ItemImpossiblyFastMapNextPageErrorBindingImpl extends ItemImpossiblyFastMapNextPageErrorBinding  {

    public ItemImpossiblyFastMapNextPageErrorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root CardView, 1 the title, 2 the message and 3 the button. The
        // private constructor reorders them to match the base constructor's parameter order of
        // text, title, button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private ItemImpossiblyFastMapNextPageErrorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , bindingComponent);
        ((androidx.cardview.widget.CardView) bindings[0]).setTag(null);
        // Clears the tags mapBindings used to find these views, so the tags do not stay on the
        // views.
        this.nextPageErrorBtnTryAgain.setTag(null);
        this.nextPageErrorIssuesText.setTag(null);
        this.nextPageErrorIssuesTitle.setTag(null);
        setRootTag(root);
        // Schedules the first bind so the views are written even before an item is set.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit; setVariable uses 0x1, and executeBindings
                // tests both together with the mask 0x3.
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
        // 56 is the id of the item variable
        if (56 == variableId) {
            this.mItem = (ListViewItem.FetchMoreError) variable;
            synchronized(this) {
                // OR keeps any pending 0x2 bit, so a full invalidation is not lost.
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
            // The snapshot and reset happen together under the lock, so a setVariable that arrives
            // after this point schedules a new pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.eldevan.databinding.TextState itemTitle = null;
        com.eldevan.databinding.TextState itemMessage = null;
        com.eldevan.mountainview.lodging.impossiblyfast.list.ListViewItem.FetchMoreError item = mItem;
        kotlin.jvm.functions.Function0<kotlin.Unit> itemOnClick = null;

        // Example: after setVariable alone, dirtyFlags is 0x1, and 0x1 & 0x3 is nonzero, so the
        // item is read. With a null item the three locals stay null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.onClick
                    itemOnClick = item.getOnClick();
                    // read item.message
                    itemMessage = item.getMessage();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // All three views are written together whenever either bit is set, since a single item
            // supplies all of them.
            com.eldevan.databinding.Bindings.onClick(this.nextPageErrorBtnTryAgain, itemOnClick);
            com.eldevan.databinding.Bindings.safeText(this.nextPageErrorIssuesText, itemMessage);
            com.eldevan.databinding.Bindings.safeText(this.nextPageErrorIssuesTitle, itemTitle);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
