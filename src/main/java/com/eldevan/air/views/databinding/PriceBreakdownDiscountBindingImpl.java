/*
 * Binds a PriceBreakdownDiscount to a row. setDiscount stores the discount, sets bit 0x1 and asks
 * for a rebind, and executeBindings then writes its value into the amount view and its description
 * into the label. The three-argument path maps three views, clears their tags and invalidates
 * everything so the first pass binds, while the public five-argument constructor only hands its
 * views to the base class.
 */
package com.eldevan.air.views.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class PriceBreakdownDiscountBindingImpl extends PriceBreakdownDiscountBinding  {

    /**
     * Has no initializer: the three-argument path sets it to -1, and invalidateAll then sets it to
     * 0x2.
     */
    public long mDirtyFlags;

    public PriceBreakdownDiscountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Three slots: 0 is the layout root, 1 the label and 2 the amount.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private PriceBreakdownDiscountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Goes through the five-argument constructor so both paths share the base-class setup, and
        // the tag clearing and invalidation that follow happen only on this path.
        this(bindingComponent, root, (TextView) bindings[2], (TextView) bindings[1], (ConstraintLayout) bindings[0]);
        mDirtyFlags = -1L;
        this.discountAmount.setTag(null);
        this.discountLabel.setTag(null);
        this.discountLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public PriceBreakdownDiscountBindingImpl(Object bindingComponent, View root, TextView discountAmount,
            TextView discountLabel, ConstraintLayout discountLayout) {
        super(bindingComponent, root, discountAmount, discountLabel, discountLayout);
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
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 30 is the discount variable's id, and any other id is rejected with false.
        if (30 == variableId) {
            setDiscount((com.eldevan.air.views.models.cells.PriceBreakdownDiscount) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setDiscount(com.eldevan.air.views.models.cells.PriceBreakdownDiscount Discount) {
        this.mDiscount = Discount;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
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
            // Clearing under the lock means a setDiscount during binding sets a new bit instead of
            // being dropped.
            mDirtyFlags = 0;
        }
        com.eldevan.air.views.models.cells.PriceBreakdownDiscount Discount = mDiscount;
        // The description is a TextState.HtmlValue and the amount is a TextResource, and both are
        // passed to safeText.
        com.eldevan.databinding.TextState.HtmlValue textStateDescription = null;
        com.eldevan.databinding.TextResource textResourceValue = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With no discount, both locals stay null and are still passed to the text helper.
                if (Discount != null) {
                    // read discount.description
                    textStateDescription = Discount.getDescription();
                    // read discount.value
                    textResourceValue = Discount.getValue();
                }
        }
        // For example, after setDiscount alone the flags are 0x1, and 0x1 & 0x3 is 1, so both
        // texts are rebound. discountLayout itself is never bound.
        if ((dirtyFlags & 0x3L) != 0) {

            com.eldevan.databinding.Bindings.safeText(this.discountAmount, textResourceValue);
            com.eldevan.databinding.Bindings.safeText(this.discountLabel, textStateDescription);
        }
    }
}
