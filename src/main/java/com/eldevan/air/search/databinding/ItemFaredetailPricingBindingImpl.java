/*
 * Fills a fare-detail pricing row from a FareDetailsPricing item: the per-person total, the
 * strikethrough price, the disclaimer, the discount icon and the discount text. setVariable stores
 * the item and raises bit 0x1 of mDirtyFlags, and invalidateAll raises bit 0x2; both then ask for
 * a rebind. executeBindings later takes and clears the flags under the lock and writes every value
 * to its view in one pass. Every read and write of mDirtyFlags goes through synchronized(this), so
 * a set on one thread and a bind on another do not lose bits.
 */
package com.eldevan.air.search.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.eldevan.air.search.common.PricingWithDiscount;
import com.eldevan.air.search.faredetail.FareDetailItem;
import com.eldevan.air.views.models.cells.DiscountItem;
import com.eldevan.databinding.Bindings;
import com.eldevan.databinding.DrawableState;
import com.eldevan.databinding.TextState;

public final class ItemFaredetailPricingBindingImpl extends ItemFaredetailPricingBinding {

    /**
     * Maps two view ids to slots 6 and 7 of the eight-slot bindings array, so mapBindings also
     * finds those views by id; slots 0 to 5 come from the tagged views.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.eldevan.air.search.R.id.faredetails_pricing_ccview_container, 6);
        sViewsWithIds.put(com.eldevan.air.search.R.id.faredetails_pricing_ccview, 7);
    }

    public ItemFaredetailPricingBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root layout at 0, the five bound views at 1 to 5, and the two id-mapped
        // views at 6 and 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private ItemFaredetailPricingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (ImageView) bindings[4]
            , (TextView) bindings[5]
            );
        // Clearing each tag removes the marker that mapBindings used to place that view in the
        // array.
        this.faredetailsPricingPricePerperson.setTag(null);
        this.faredetailsPricingPricingDisclaimer.setTag(null);
        this.faredetailsStrikethroughPricing.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.offerDetailIcon.setTag(null);
        this.offerDetailText.setTag(null);
        setRootTag(root);
        // Runs after the field initializer of mDirtyFlags, so the all-ones start value is replaced
        // by 0x2 before the first bind.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because a full rebind covers every value and a pending
                // item bit is no longer needed.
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

    // 56 is the generated id of the "item" variable
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            if (56 == variableId) {
                // No null check, so a null item is stored and later binds null to every view.
                this.mItem = (FareDetailItem.FareDetailsPricing) variable;
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                notifyPropertyChanged(56);
                super.requestRebind();
            }
            else {
                // Any other id returns false, so the caller learns this layout has no such
                // variable.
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
        FareDetailItem.FareDetailsPricing item = mItem;
        // 0x3 is the item bit or the invalidate bit, so with both clear nothing is rebound. Each
        // value below falls to null when the item or a nested object is null; for example, an item
        // without a discountItem gives a null image and a null text.
        if ((dirtyFlags & 0x3L) != 0) {
            // read item.priceDisclaimerText
            final TextState itemPriceDisclaimerText = (item) != null ? item.getPriceDisclaimerText() : null;
            // read item.pricePerPerson
            final PricingWithDiscount itemPricePerPerson = (item) != null ? item.getPricePerPerson() : null;
            // read item.discountItem
            final DiscountItem itemDiscountItem = (item) != null ? item.getDiscountItem() : null;


            // read item.pricePerPerson.strikethroughPrice
            final TextState itemPricePerPersonStrikethroughPrice = (itemPricePerPerson) != null ? itemPricePerPerson.getStrikethroughPrice() : null;
            // read item.pricePerPerson.totalPrice
            final TextState itemPricePerPersonTotalPrice = (itemPricePerPerson) != null ? itemPricePerPerson.getTotalPrice() : null;
            // read item.discountItem.image
            final DrawableState itemDiscountItemImage = (itemDiscountItem) != null ? itemDiscountItem.getImage() : null;
            // read item.discountItem.text
            final TextState itemDiscountItemText = (itemDiscountItem) != null ? itemDiscountItem.getText() : null;


            // All five views are written on each rebind, even when only one value changed.
            Bindings.safeText(this.faredetailsPricingPricePerperson, itemPricePerPersonTotalPrice);
            Bindings.safeText(this.faredetailsPricingPricingDisclaimer, itemPriceDisclaimerText);
            Bindings.safeText(this.faredetailsStrikethroughPricing, itemPricePerPersonStrikethroughPrice);
            Bindings.safeDrawable(this.offerDetailIcon, itemDiscountItemImage);
            Bindings.safeText(this.offerDetailText, itemDiscountItemText);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
