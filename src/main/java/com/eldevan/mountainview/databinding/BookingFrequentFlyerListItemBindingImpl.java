/*
 * Binds one frequent-flyer membership row from a MembershipAdapter item. setVariable stores the
 * item and requests a rebind, and executeBindings then writes the membership number, the program
 * name and the row's click action. Bit 0x1 of mDirtyFlags means the item changed and bit 0x2 means
 * a full rebind. The row has no observable fields, so it updates only when an item is set.
 */
package com.eldevan.mountainview.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public final class BookingFrequentFlyerListItemBindingImpl extends BookingFrequentFlyerListItemBinding  {

    // views
    @NonNull
    public final ConstraintLayout mboundView0;

    public BookingFrequentFlyerListItemBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // With no id map, all three slots (root 0, program name 1, number 2) are found through
        // binding tags in the layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private BookingFrequentFlyerListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.eldevan.mountainview.views.MaskedTextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.membershipNumberTextView.setTag(null);
        this.programNameTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Sets 0x2, which passes the 0x3 mask, so the first pass writes every view even
                // before an item is set.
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
        // The item is stored directly in this branch, since there is no separate setter method for
        // it.
        if (56 == variableId) {
            this.mItem = (com.eldevan.mountainview.booking.passengers.frequentflyer.MembershipAdapter.ListItem.Membership) variable;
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
            mDirtyFlags = 0;
        }
        com.eldevan.mountainview.booking.passengers.frequentflyer.MembershipAdapter.ListItem.Membership item = mItem;
        java.lang.String itemMembershipNumber = null;
        com.eldevan.databinding.TextState itemProgramName = null;
        kotlin.jvm.functions.Function0<kotlin.Unit> itemOnSelectClick = null;

        // 0x3 covers an item change (0x1) and a full rebind (0x2). With a null item, the number,
        // program name and click action stay null and are written to the views that way.
        if ((dirtyFlags & 0x3L) != 0) {
                if (item != null) {
                        // read item.membershipNumber
                        itemMembershipNumber = item.getMembershipNumber();
                        // read item.programName
                        itemProgramName = item.getProgramName();
                        // read item.onSelectClick
                        itemOnSelectClick = item.getOnSelectClick();
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {
                // The click is attached to the root ConstraintLayout, so the whole row responds,
                // not just its text.
                com.eldevan.databinding.Bindings.onClick(this.mboundView0, itemOnSelectClick);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.membershipNumberTextView, itemMembershipNumber);
                com.eldevan.databinding.Bindings.safeText(this.programNameTextView, itemProgramName);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
