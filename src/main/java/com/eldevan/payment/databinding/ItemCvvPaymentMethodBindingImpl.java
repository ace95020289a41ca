/*
 * Renders a PaymentMethod as a brand icon, a brand name and the last four digits. setItem, reached
 * directly or through setVariable with id 56, stores the item and sets dirty bit 0x1, while
 * invalidateAll sets 0x4. executeBindings reacts to either bit by deriving drawable and string
 * resource ids from the brand and writing them, with the digits, to the three views. The CVV
 * screen binding calls setItem and then flushes this binding during its own pass.
 */
package com.eldevan.payment.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.eldevan.payment.method.PaymentMethod;

public final class ItemCvvPaymentMethodBindingImpl extends ItemCvvPaymentMethodBinding  {

    public ItemCvvPaymentMethodBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, all found by tag: 0 is the root, 1 the icon, 2 the digits text and 3 the
        // brand text. No include or id tables are needed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }
    private ItemCvvPaymentMethodBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 is passed as the brand view and slot 2 as the digits view; swapping them would
        // show the brand in the digits field.
        super(root
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , bindingComponent
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.paymentMethodBrand.setTag(null);
        this.paymentMethodDigits.setTag(null);
        this.paymentMethodIcon.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit; bit 0x2 is never set or tested in this binding.
                mDirtyFlags = 0x4L;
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
        if (56 == variableId) {
            setItem((com.eldevan.payment.method.PaymentMethod) variable);
        }
        else if (100 == variableId) {
            // declared by the layout but not bound to any view
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setItem(@Nullable PaymentMethod Item) {
        this.mItem = Item;
        synchronized(this) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemLast4digits = null;
        int itemBrandNameRes = 0;
        com.eldevan.payment.method.PaymentMethod.Brand itemBrand = null;
        com.eldevan.payment.method.PaymentMethod item = mItem;
        int itemBrandDrawableRes = 0;

        // 0x5 is the item bit 0x1 plus the refresh bit 0x4. For example, the first pass after
        // construction has 0x4, and 0x4 & 0x5 = 0x4, so the views are set.
        if ((dirtyFlags & 0x5L) != 0) {
                if (item != null) {
                    // read item.last4digits
                    itemLast4digits = item.getLast4digits();
                    // read item.brand
                    itemBrand = item.getBrand();
                }

                // The brand lookups run even when item is null, so a null brand is passed to
                // getDrawableRes and getNameRes and their results are used unchecked.
                itemBrandDrawableRes = com.eldevan.payment.PaymentMethod.Brand.getDrawableRes(itemBrand);
                itemBrandNameRes = com.eldevan.payment.PaymentMethod.Brand.getNameRes(itemBrand);
        }

        if ((dirtyFlags & 0x5L) != 0) {
            // The int overload treats its argument as a string resource id, so itemBrandNameRes
            // must name a real string or the TextView throws Resources.NotFoundException.
            this.paymentMethodBrand.setText(itemBrandNameRes);
            // The binding adapter form is used for the digits, so a null item or null digits is
            // passed straight through as the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.paymentMethodDigits, itemLast4digits);
            com.eldevan.databinding.Bindings.imageRes(this.paymentMethodIcon, itemBrandDrawableRes);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 2 (0x4L): null
    flag mapping end*/
}
