/*
 * Concrete binding for a VIP benefit row whose root is the TextView itself, so the single mapped
 * slot is both the root and tripInterruptionUpto. setItem stores the Benefit, sets the item dirty
 * bit and requests a rebind. executeBindings then takes and clears the bits, reads the text state
 * and icon type, and applies both to the same TextView.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.eldevan.mountainview.lodging.BR;

public class ViewVipBenefitsBindingImpl extends ViewVipBenefitsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ViewVipBenefitsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses one slot because the layout has a single bound view, the root TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ViewVipBenefitsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[0]
            );
        // The root is also the text view, so this one call clears the only binding tag.
        this.tripInterruptionUpto.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Construction starts from this catch-all bit, so the first pass sets the text and
                // icon even with no Benefit, passing null for both.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (BR.item == variableId) {
                setItem((com.eldevan.mountainview.lodging.payment.vip.viewmodel.LodgingMoreVipDataFormatted.Benefit) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setItem(@Nullable com.eldevan.mountainview.lodging.payment.vip.viewmodel.LodgingMoreVipDataFormatted.Benefit Item) {
        this.mItem = Item;
        synchronized(this) {
            // The OR with the item bit keeps any pending catch-all bit intact.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the same lock means a setItem during this pass sets a new bit for
            // the next pass.
            mDirtyFlags = 0;
        }
        com.eldevan.mountainview.lodging.payment.vip.viewmodel.LodgingMoreVipDataFormatted.Benefit Item = mItem;
        com.eldevan.databinding.TextState text = null;
        java.lang.Integer iconType = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (Item != null) {
                    // read Item.text
                    text = Item.getText();
                    // read Item.iconType
                    iconType = Item.getIconType();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.eldevan.databinding.Bindings.safeText(this.tripInterruptionUpto, text);
            // iconType fills the first of the four Integer slots and the other three are null. A
            // null iconType reaches drawables as null too.
            com.eldevan.databinding.Bindings.drawables(this.tripInterruptionUpto, iconType, (java.lang.Integer)null, (java.lang.Integer)null, (java.lang.Integer)null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
