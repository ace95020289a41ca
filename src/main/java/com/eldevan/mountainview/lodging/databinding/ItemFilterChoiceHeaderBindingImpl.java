/*
 * Binds a choice filter header row: the item's label fills a TextView, and its index decides the
 * visibility flag for a divider ImageView. setVariable or invalidateAll mark mDirtyFlags and
 * request a rebind. executeBindings then reads both values and writes both views in one pass.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.eldevan.databinding.Bindings;
import com.eldevan.mountainview.lodging.impossiblyfast.filters.FilterOptionWithSelection;

public final class ItemFilterChoiceHeaderBindingImpl extends ItemFilterChoiceHeaderBinding {

    /**
     * Divider; Bindings.visibility receives true for it only when the item's index is above 0.
     */
    @NonNull
    public final ImageView mboundView1;
    @NonNull
    public final TextView mboundView2;

    // bit 0x1: item changed, bit 0x2: full rebind
    public long mDirtyFlags = -1L;

    public ItemFilterChoiceHeaderBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root LinearLayout at 0, the divider at 1 and the label TextView at 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }
    private ItemFilterChoiceHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        ((LinearLayout) bindings[0]).setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // Sets the flags to exactly 0x2, discarding a pending 0x1; the single 0x3 mask in
        // executeBindings makes the two bits equivalent.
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

    /**
     * Only id 56 is handled, cast to ChoiceOptionWithSelectionHeader; other ids return false and
     * leave the flags alone.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 56 is the id of the item variable
        if (56 == variableId) {
            this.mItem = (FilterOptionWithSelection.ChoiceOptionWithSelectionHeader) variable;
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

    /**
     * Because the flags are reset before mItem is read, a setVariable that comes in during this
     * pass sets new bits for a later pass instead of being wiped by this reset.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FilterOptionWithSelection.ChoiceOptionWithSelectionHeader item = mItem;
        boolean dividerVisible = false;
        String headerNameLabel = null;
        int itemIndex = 0;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null item leaves the label null and itemIndex 0, so the divider receives false and
            // the label is set to null.
            if (item != null) {
                // read item.label
                headerNameLabel = item.getLabel();
                // read item.index
                itemIndex = item.getIndex();
            }


            // read itemIndex > 0
            dividerVisible = itemIndex > 0;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            Bindings.visibility(this.mboundView1, dividerVisible);
            // The label goes straight to TextView.setText, not through a Bindings helper.
            this.mboundView2.setText(headerNameLabel);
        }
    }
}
