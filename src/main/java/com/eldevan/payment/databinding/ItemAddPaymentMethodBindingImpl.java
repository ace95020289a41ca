/*
 * Binds a PaymentMethodsAdapter.Item.Add to its row. setVariable with id 56 stores the item, sets
 * dirty bit 0x1 and requests a rebind. executeBindings then hands the item's onAdd function to the
 * root layout as its click action. Bit 0x2 comes from invalidateAll, and either bit triggers the
 * update.
 */
package com.eldevan.payment.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.eldevan.payment.R;

public final class ItemAddPaymentMethodBindingImpl extends ItemAddPaymentMethodBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.addPaymentMethodIcon, 1);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemAddPaymentMethodBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 is the root layout, and 1 is the icon, found by id and not kept.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private ItemAddPaymentMethodBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing observable is tracked, which is why onFieldChange
        // returns false for every call.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // With no typed setter, the item is stored directly here. A value of another type fails
        // the cast with a ClassCastException.
        if (56 == variableId) {
            this.mItem = (com.eldevan.payment.methods.PaymentMethodsAdapter.Item.Add) variable;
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
            // Clearing under the lock lets a setVariable made during this pass mark the next pass
            // instead of being lost.
            mDirtyFlags = 0;
        }
        com.eldevan.payment.methods.PaymentMethodsAdapter.Item.Add item = mItem;
        kotlin.jvm.functions.Function0<kotlin.Unit> itemOnAdd = null;

        // 0x3 covers both the item bit 0x1 and the invalidate-all bit 0x2.
        if ((dirtyFlags & 0x3L) != 0) {
                if (item != null) {
                    // read item.onAdd
                    itemOnAdd = item.getOnAdd();
                }

                // Runs even when item is null, so null replaces any earlier onAdd on the root.
                com.eldevan.databinding.Bindings.onClick(mboundView0, itemOnAdd);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
