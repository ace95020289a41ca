/*
 * Binds a LodgingPriceFreezeFooter onto the sale footer layout: title text, info pill text, the
 * button's click handler and the footer's visibility. setItem and setVariable store the item and
 * set bit 0x1, and invalidateAll sets bit 0x2. executeBindings takes and clears those bits under
 * the object lock, then reads the item's properties into the shared Bindings helpers.
 */
package com.eldevan.mountainview.lodging.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.eldevan.mountainview.lodging.R;

public final class LayoutPriceFreezeFooterSaleBindingImpl extends LayoutPriceFreezeFooterSaleBinding {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // R.id.priceFreezeSubtitle is mapped to index 4 of the five-slot array; the views kept as
        // fields sit in slots 0 to 3.
        sViewsWithIds.put(R.id.priceFreezeSubtitle, 4);
    }

    public LayoutPriceFreezeFooterSaleBindingImpl(Object bindingComponent, View root, TextView infoPill,
            MaterialButton priceFreezeButton, ConstraintLayout priceFreezeFooterLayout, TextView priceFreezeTitle) {
        super(bindingComponent, root, infoPill, priceFreezeButton, priceFreezeFooterLayout, priceFreezeTitle);
    }

    public LayoutPriceFreezeFooterSaleBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private LayoutPriceFreezeFooterSaleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the footer layout, 1 the info pill, 2 the title and 3 the button, in the
        // parameter order of the public constructor above.
        this(bindingComponent, root, (TextView) bindings[1], (MaterialButton) bindings[3], (ConstraintLayout) bindings[0], (TextView) bindings[2]);
        // Every bit is set first; invalidateAll below narrows this to 0x2 and requests the first
        // rebind.
        mDirtyFlags = -1L;
        infoPill.setTag(null);
        priceFreezeButton.setTag(null);
        priceFreezeFooterLayout.setTag(null);
        priceFreezeTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites rather than ORs, so any pending item bit is folded into the full
                // refresh.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 56 is handled, and other ids return false without touching state. Null
        // passes the cast; any object that is not a footer throws ClassCastException.
        if (56 == variableId) {
            setItem((com.eldevan.mountainview.lodging.views.price.LodgingPriceFreezeFooter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.eldevan.mountainview.lodging.views.price.LodgingPriceFreezeFooter Item) {
        this.mItem = Item;
        synchronized(this) {
            // OR keeps a queued 0x2 refresh bit rather than replacing it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and reset share one synchronized block, so a bit set by a concurrent
            // setItem is either seen here or left for the next pass.
            mDirtyFlags = 0;
        }
        com.eldevan.databinding.TextState itemTitle = null;
        kotlin.jvm.functions.Function0<kotlin.Unit> itemOnClick = null;
        com.eldevan.databinding.TextState itemInfoPill = null;
        com.eldevan.mountainview.lodging.views.price.LodgingPriceFreezeFooter item = mItem;

        // 0x3 matches either bit, so a new item (flags 0x1) and a full refresh (flags 0x2) both
        // lead to reading the item.
        if ((dirtyFlags & 0x3L) != 0) {



                // If no item is set, the title, click handler and info pill all stay null.
                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.onClick
                    itemOnClick = item.getOnClick();
                    // read item.infoPill
                    itemInfoPill = item.getInfoPill();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.eldevan.databinding.Bindings.safeText(this.infoPill, itemInfoPill);
            com.eldevan.databinding.Bindings.onClick(this.priceFreezeButton, itemOnClick);
            // The whole footer's visibility follows the info pill value, not the item, so a footer
            // whose getInfoPill returns null reaches this helper as null, just like a missing
            // item.
            com.eldevan.databinding.Bindings.visibility(this.priceFreezeFooterLayout, itemInfoPill);
            com.eldevan.databinding.Bindings.safeText(this.priceFreezeTitle, itemTitle);
        }
    }
    // dirty flag
    public long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
