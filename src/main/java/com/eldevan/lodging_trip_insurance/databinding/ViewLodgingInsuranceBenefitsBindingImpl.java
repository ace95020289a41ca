/*
 * Binds a LodgingInsuranceBenefitItem to a benefit row made of a LinearLayout root and two text
 * views. setItem and invalidateAll only set dirty bits under the object lock and request a rebind.
 * executeBindings later takes the bits, clears them and, when either bit is set, writes the item's
 * title and subtitle and, when the item has one, applies its benefit icon type to the title view.
 */
package com.eldevan.lodging_trip_insurance.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.eldevan.databinding.Bindings;
import com.eldevan.databinding.TextResource;
import com.eldevan.lodging_trip_insurance.BR;
import com.eldevan.mountainview.lodging.booking.quote.LodgingInsuranceBenefitIcon;
import com.eldevan.mountainview.lodging.insurance.viewmodel.LodgingInsuranceBenefitItem;

public class ViewLodgingInsuranceBenefitsBindingImpl extends ViewLodgingInsuranceBenefitsBinding {

    @NonNull
    private final LinearLayout mboundView0;

    public ViewLodgingInsuranceBenefitsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a three-slot array with the root layout and its two text views, and
        // the private constructor unpacks that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private ViewLodgingInsuranceBenefitsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.subtitle.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // This sets bit 0x2, so the first pass writes the views even before any item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The value is assigned here rather than ORed in, because 0x2 alone already passes the
            // 0x3 mask in executeBindings.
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
            setItem((LodgingInsuranceBenefitItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable LodgingInsuranceBenefitItem Item) {
        this.mItem = Item;
        synchronized(this) {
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
            // The bits are cleared inside the lock, so a setItem that arrives during this pass
            // sets them again and causes one more pass.
            mDirtyFlags = 0;
        }
        LodgingInsuranceBenefitItem item = mItem;
        TextResource itemTitle = null;
        TextResource itemSubtitle = null;
        LodgingInsuranceBenefitIcon itemBenefitIconType = null;
        // Mask 0x3 covers both bits: after setItem the flags are 0x1 and after invalidateAll they
        // are 0x2, and either one passes. With a null item, null text goes to safeText and the
        // icon step is skipped.
        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                itemTitle = item.getTitle();
                itemSubtitle = item.getSubtitle();
                itemBenefitIconType = item.getBenefitIconType();
            }
            Bindings.safeText(this.title, itemTitle);
            Bindings.safeText(this.subtitle, itemSubtitle);
            if (itemBenefitIconType != null) {
                com.eldevan.mountainview.lodging.insurance.Bindings.setIconType(this.title, itemBenefitIconType);
            }
        }
    }
    /**
     * Every bit starts set, and the constructor's invalidateAll replaces this with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
