/*
 * Implements the combined-discount binding by giving each of the four state values its own dirty
 * bit and updating only the view that depends on a changed value. The typed setters all route
 * through setVariable, which stores the value, sets its bit, notifies the id and requests a
 * rebind. executeBindings snapshots and clears the bits, then tests one mask per view. Each mask
 * combines that view's bit with the full-invalidation bit 16.
 */
package com.eldevan.mountainview.lodging.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.eldevan.databinding.DrawableState;
import com.eldevan.databinding.TextState;

public final class ViewCombinedDiscountBindingImpl extends ViewCombinedDiscountBinding {

    /**
     * Bits: 1 discount icon, 2 regular savings, 4 carrot-cash savings, 8 formatted price, 16
     * invalidate all.
     */
    public long mDirtyFlags = -1;

    
    public ViewCombinedDiscountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Five slots: 0 is the root ConstraintLayout, 1 market price, 2 regular savings, 3
        // carrot-cash savings and 4 the discount icon.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
    }

    private ViewCombinedDiscountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root
                    , (android.widget.ImageView) bindings[4]
                        , (android.widget.TextView) bindings[3]
                        , (android.widget.TextView) bindings[1]
                        , (android.widget.TextView) bindings[2]
                        , bindingComponent
                        );
        this.ccSavings.setTag(null);
        this.iconDiscount.setTag(null);
        this.marketPrice.setTag(null);
        final androidx.constraintlayout.widget.ConstraintLayout layout0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        layout0.setTag(null);
        this.regSavings.setTag(null);
        setRootTag(root);
        // Sets bit 16 so the first pass binds all four views, with null values for anything not
        // yet set.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 16;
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
        // Each accepted id maps to one field and one bit. A value of the wrong type throws
        // ClassCastException at the cast, and an unknown id returns false without touching the
        // flags.
        boolean variableSet = true;
        if (31 == variableId) {
            this.mDiscountIcon = (DrawableState) variable;
            synchronized(this) {
                mDirtyFlags |= 1;
            }
            notifyPropertyChanged(31);
            super.requestRebind();
        }
        else if (88 == variableId) {
            this.mRegularSavings = (TextState) variable;
            synchronized(this) {
                mDirtyFlags |= 2;
            }
            notifyPropertyChanged(88);
            super.requestRebind();
        }
        else if (16 == variableId) {
            this.mCarrotCashSavings = (TextState) variable;
            synchronized(this) {
                mDirtyFlags |= 4;
            }
            notifyPropertyChanged(16);
            super.requestRebind();
        }
        else if (41 == variableId) {
            this.mFormattedPrice = (TextState) variable;
            synchronized(this) {
                mDirtyFlags |= 8;
            }
            notifyPropertyChanged(41);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCarrotCashSavings(TextState carrotCashSavings) {
        // The setters only forward to setVariable, so both entry points share one mapping from id
        // to field and bit.
        setVariable(16, carrotCashSavings);
    }

    @Override
    public void setRegularSavings(TextState regularSavings) {
        setVariable(88, regularSavings);
    }

    @Override
    public void setDiscountIcon(DrawableState discountIcon) {
        setVariable(31, discountIcon);
    }

    @Override
    public void setFormattedPrice(TextState formattedPrice) {
        setVariable(41, formattedPrice);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the same lock as the read means a setter running concurrently either
            // lands in this snapshot or sets its bit again for the next pass.
            mDirtyFlags = 0;
        }
        com.eldevan.databinding.DrawableState discountIcon = mDiscountIcon;
        com.eldevan.databinding.TextState regularSavings = mRegularSavings;
        com.eldevan.databinding.TextState carrotCashSavings = mCarrotCashSavings;
        com.eldevan.databinding.TextState formattedPrice = mFormattedPrice;

        // 0x14 is 4 plus 16. After setCarrotCashSavings alone the flags are 4, so this block runs,
        // while 0x11, 0x18 and 0x12 all test zero and their views are left alone.
        if ((dirtyFlags & 0x14L) != 0) {

            com.eldevan.databinding.Bindings.safeText(this.ccSavings, carrotCashSavings);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            com.eldevan.databinding.Bindings.safeDrawable(this.iconDiscount, discountIcon);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            com.eldevan.databinding.Bindings.safeText(this.marketPrice, formattedPrice);
        }
        // 0x12 is 2 plus 16, the regular-savings bit or a full invalidation.
        if ((dirtyFlags & 0x12L) != 0) {

            com.eldevan.databinding.Bindings.safeText(this.regSavings, regularSavings);
        }
    }
}
