/*
 * Concrete binding for a location picker label row: the inflated FrameLayout root holds one text
 * view, and the Label item's label is written into it. setVariable stores the item and sets dirty
 * bit 0x1, and invalidateAll sets 0x2. executeBindings clears the flags and writes the label when
 * either bit was set.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.eldevan.mountainview.lodging.search.viewmodel.LocationPickerOptions;

public final class ItemLocationPickerLabelBindingImpl extends ItemLocationPickerLabelBinding  {

    public ItemLocationPickerLabelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 is the root FrameLayout, and 1 is the text view passed up as airportName.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private ItemLocationPickerLabelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.airportName.setTag(null);
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full invalidation; setVariable ORs in the item bit 0x1 alongside it.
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
            this.mItem = (LocationPickerOptions.Label) variable;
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
            // Snapshot and clear under the lock, so an item set during binding schedules another
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.eldevan.databinding.TextState labelLabel = null;
        com.eldevan.mountainview.lodging.search.viewmodel.LocationPickerOptions.Label item = mItem;

        // Example: setting an item and then invalidating leaves 0x3. The mask is nonzero, so the
        // label is read, or stays null for a null item and is passed on as null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (item != null) {
                    // read item.label
                    labelLabel = item.getLabel();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.eldevan.databinding.Bindings.safeText(this.airportName, labelLabel);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
