/*
 * Binds a FlightListItem.Header to a card row that has an icon, a title, a description and a
 * tappable wrapper. setVariable and setItem both end in setItem, which stores the item, sets dirty
 * bit 0x1 and requests a rebind; invalidateAll sets bit 0x2. executeBindings takes and clears the
 * flags under the lock and, if either bit is set, reads item.header and applies its texts, icon
 * and action. It passes the item itself to the card's visibility helper, so a null item reaches
 * that helper as null.
 */
package com.eldevan.air.search.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ItemFlightListHeaderBindingImpl extends ItemFlightListHeaderBinding {

    public long mDirtyFlags = -1;

    /**
     * The root card in slot 0, kept here because the base class has no field for it; its
     * visibility follows the item.
     */
    @NonNull
    public final com.google.android.material.card.MaterialCardView mboundView0;
    public ItemFlightListHeaderBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots: 0 is the card, 1 the wrapper, 2 the icon, 3 the title and 4 the description.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
    }

    private ItemFlightListHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (android.widget.TextView) bindings[4]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (ConstraintLayout) bindings[1]
                );
        this.headerDesc.setTag(null);
        this.headerIcon.setTag(null);
        this.headerTitle.setTag(null);
        this.headerWrapper.setTag(null);
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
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

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        // 56 is the id of the "item" binding variable
        if (56 == variableId) {
            // Delegates so both entry points share one dirty-flag path; a value of another type
            // throws ClassCastException here.
            setItem((com.eldevan.air.search.flights.list.models.FlightListItem.Header) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setItem(com.eldevan.air.search.flights.list.models.FlightListItem.Header Item) {
        this.mItem = Item;
        synchronized (this) {
            // Taken under the lock because executeBindings reads and clears the flags under the
            // same lock, so a set cannot fall between that read and the reset.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.eldevan.air.search.flights.list.models.FlightListItem.Header item = mItem;
        kotlin.jvm.functions.Function0 itemHeaderAction = null;
        com.eldevan.databinding.TextState itemHeaderDescription = null;
        com.eldevan.databinding.DrawableState itemHeaderIcon = null;
        com.eldevan.air.search.flights.list.fragment.State.Header itemHeader = null;
        com.eldevan.databinding.TextState itemHeaderTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.header
                    itemHeader = item.getHeader();
                }


                if (itemHeader != null) {
                    // read item.header.icon
                    itemHeaderIcon = itemHeader.getIcon();
                    // read item.header.description
                    itemHeaderDescription = itemHeader.getDescription();
                    // read item.header.action
                    itemHeaderAction = itemHeader.getAction();
                    // read item.header.title
                    itemHeaderTitle = itemHeader.getTitle();
                }
        }
        // Example: a newly built binding holds 2 and setItem makes it 3; this run sees that 3 &
        // 0x3 is nonzero, refreshes every view and leaves the flags at 0.
        if ((dirtyFlags & 0x3L) != 0) {

            com.eldevan.databinding.Bindings.safeText(this.headerDesc, itemHeaderDescription);
            com.eldevan.databinding.Bindings.safeDrawable(this.headerIcon, itemHeaderIcon);
            com.eldevan.databinding.Bindings.safeText(this.headerTitle, itemHeaderTitle);
            // The header action becomes the wrapper's click handler; a null action, header or item
            // is passed on as null.
            com.eldevan.databinding.Bindings.onClick(this.headerWrapper, itemHeaderAction);
            com.eldevan.databinding.Bindings.visibility(this.mboundView0, item);
        }
    }
}
