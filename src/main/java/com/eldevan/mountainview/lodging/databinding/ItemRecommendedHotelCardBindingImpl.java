/*
 * Fills a recommended hotel card from one item: seven text, image and score views, plus a click
 * handler on the root layout. setItem and setVariable both store the item, set dirty bit 0x1 and
 * request a rebind, while invalidateAll sets 0x2. executeBindings takes and clears the flags under
 * lock, reads every item getter in one pass, unboxes the review score and pushes all values to the
 * views. A change to any item field therefore rebinds the whole card. With a null item, texts,
 * image and handler get null and the score becomes 0.0.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ItemRecommendedHotelCardBindingImpl extends ItemRecommendedHotelCardBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    public ItemRecommendedHotelCardBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots, mapped by index in the private constructor. Examples: 7 becomes
        // comparablePrice, 1 hotelImage, 4 the score view and 0 the root layout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, null));
    }

    private ItemRecommendedHotelCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order, so the indexes jump: 7,
        // 1, 3, 8, 6, 2, 5, 4.
        super(bindingComponent, root,
                (android.widget.TextView) bindings[7],
                (android.widget.ImageView) bindings[1],
                (android.widget.TextView) bindings[3],
                (android.widget.TextView) bindings[8],
                (android.widget.TextView) bindings[6],
                (android.widget.TextView) bindings[2],
                (android.widget.TextView) bindings[5],
                (com.eldevan.mountainview.lodging.impossiblyfast.cover.tripadvisor.TripAdvisorScoreView) bindings[4]);
        // Each bound view's binding tag is cleared once the view has been found.
        this.comparablePrice.setTag(null);
        this.hotelImage.setTag(null);
        this.hotelName.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.overallPrice.setTag(null);
        this.price.setTag(null);
        this.savingsAmount.setTag(null);
        this.starRating.setTag(null);
        this.tripAdvisorRating.setTag(null);
        setRootTag(root);
        // Schedules the first full bind so the card does not keep its layout defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone is enough to pass the 0x3 mask in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means an item change or an invalidation is still waiting for
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 56 is the variable id of item
        if (56 == variableId) {
            // Delegating to setItem makes both entry points set the same flag and send the same
            // notification.
            setItem((com.eldevan.mountainview.lodging.impossiblyfast.cover.hopperpicks.recommendations.HopperPicksRecommendationItem) variable);
        }
        else {
            // Unknown ids change nothing and report false.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable com.eldevan.mountainview.lodging.impossiblyfast.cover.hopperpicks.recommendations.HopperPicksRecommendationItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // ORs bit 0x1 so that a pending 0x2 invalidation is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so only a new setItem call refreshes the card.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing in one locked step keeps any flag set during the pass for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // These defaults are what the views receive when the item is null: 0.0 for the score and
        // null for everything else.
        double androidxDatabindingViewDataBindingSafeUnboxMItemReviewScoreDouble = 0.0;
        com.eldevan.databinding.TextState mItemComparablePrice = null;
        com.eldevan.databinding.TextState mItemHotelName = null;
        com.eldevan.databinding.TextState mItemOverallPrice = null;
        com.eldevan.databinding.TextState mItemStarRating = null;
        kotlin.jvm.functions.Function0<kotlin.Unit> mItemOnClick = null;
        String mItemHotelImage = null;
        com.eldevan.databinding.TextState mItemSavingsAmount = null;
        com.eldevan.databinding.TextState mItemPrice = null;
        com.eldevan.mountainview.lodging.impossiblyfast.cover.hopperpicks.recommendations.HopperPicksRecommendationItem mItem = this.mItem;
        java.lang.Double mItemReviewScore = null;

        if ((dirtyFlags & 0x3L)  != 0) {
            // A null item skips all the getters, so mItemReviewScore stays null and safeUnbox
            // below turns it into 0.0.
            if (mItem != null) {
                // read item.comparablePrice
                mItemComparablePrice = mItem.getComparablePrice();
                // read item.hotelName
                mItemHotelName = mItem.getHotelName();
                // read item.overallPrice
                mItemOverallPrice = mItem.getOverallPrice();
                // read item.starRating
                mItemStarRating = mItem.getStarRating();
                // read item.onClick
                mItemOnClick = mItem.getOnClick();
                // read item.hotelImage
                mItemHotelImage = mItem.getHotelImage();
                // read item.savingsAmount
                mItemSavingsAmount = mItem.getSavingsAmount();
                // read item.price
                mItemPrice = mItem.getPrice();
                // read item.reviewScore
                mItemReviewScore = mItem.getReviewScore();
            }


            // read androidx.databinding.ViewDataBinding.safeUnbox(item.reviewScore)
            androidxDatabindingViewDataBindingSafeUnboxMItemReviewScoreDouble = androidx.databinding.ViewDataBinding.safeUnbox(
                    mItemReviewScore);
        }
        // Same mask as above. When neither bit is set, no view is touched.
        if ((dirtyFlags & 0x3L) != 0) {
            com.eldevan.databinding.Bindings.safeText(this.comparablePrice, mItemComparablePrice);
            com.eldevan.mountainview.lodging.binding.LodgingBindingUtil.setImage(this.hotelImage, mItemHotelImage, null);
            com.eldevan.databinding.Bindings.safeText(this.hotelName, mItemHotelName);
            com.eldevan.databinding.Bindings.onClick(this.mboundView0, mItemOnClick);
            com.eldevan.databinding.Bindings.safeText(this.overallPrice, mItemOverallPrice);
            com.eldevan.databinding.Bindings.safeText(this.price, mItemPrice);
            com.eldevan.databinding.Bindings.safeText(this.savingsAmount, mItemSavingsAmount);
            com.eldevan.databinding.Bindings.safeText(this.starRating, mItemStarRating);
            // The score view gets the unboxed value, so a missing score reaches it as 0.0, while
            // visibility on the next line still sees the boxed null.
            this.tripAdvisorRating.setScore(androidxDatabindingViewDataBindingSafeUnboxMItemReviewScoreDouble);
            com.eldevan.databinding.Bindings.visibility(this.tripAdvisorRating, mItemReviewScore);
        }
    }
    /**
     * Set to all ones after the superclass constructor, then overwritten with 0x2 by invalidateAll
     * in the constructor body.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
