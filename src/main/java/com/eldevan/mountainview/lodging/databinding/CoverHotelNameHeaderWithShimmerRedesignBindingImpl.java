/*
 * Binds a lodging cover header item onto ten views of a ConstraintLayout: name, distance, star
 * rating, review score and count, highlights and cashback. The constructor maps the view tree into
 * a 19-slot array, hands the tagged views to the base class and calls invalidateAll. setItem or
 * setVariable stores the item, sets a dirty bit and requests a rebind. executeBindings later
 * snapshots and clears the bits under the instance lock and rewrites every view from the current
 * item. Bit 1 means the item changed and bit 2 means a full invalidation; either one leads to the
 * same full rewrite.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.eldevan.databinding.Bindings;
import com.eldevan.databinding.TextResource;
import com.eldevan.databinding.TextState;
import com.eldevan.mountainview.lodging.R;
import com.eldevan.mountainview.lodging.binding.LodgingBindingUtil;
import com.eldevan.mountainview.lodging.impossiblyfast.cover.CashbackViewItem;
import com.eldevan.mountainview.lodging.impossiblyfast.cover.LodgingCoverSectionItem;
import com.eldevan.mountainview.lodging.impossiblyfast.cover.tripadvisor.TripAdvisorScoreView;

import java.util.List;

public final class CoverHotelNameHeaderWithShimmerRedesignBindingImpl extends CoverHotelNameHeaderWithShimmerRedesignBinding {

    /**
     * Views that have an id but no binding expression, keyed by resource id to their slot in the
     * bindings array; they take slots 10 to 18, after the ten bound views at 0 to 9, which is why
     * mapBindings is asked for 19 slots.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.main_container, 10);
        sViewsWithIds.put(R.id.priceLayout, 11);
        sViewsWithIds.put(R.id.priceView, 12);
        sViewsWithIds.put(R.id.priceOverall, 13);
        sViewsWithIds.put(R.id.taxes_and_fees_incl, 14);
        sViewsWithIds.put(R.id.priceBeforeVoucherLayout, 15);
        sViewsWithIds.put(R.id.ratingLayout, 16);
        sViewsWithIds.put(R.id.tripAdvisorRatingFlow, 17);
        sViewsWithIds.put(R.id.compose_view, 18);
    }

    /**
     * Pending-change bits, guarded by synchronized(this): 1 after setItem, 2 after invalidateAll;
     * zero means nothing is waiting to be bound.
     */
    public long mDirtyFlags;

    public CoverHotelNameHeaderWithShimmerRedesignBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, null, sViewsWithIds));
    }

    private CoverHotelNameHeaderWithShimmerRedesignBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 9 and 18 are cast in the base class's parameter order; if a slot's view type
        // does not match, a ClassCastException is thrown here.
        super(bindingComponent, root, (ImageView) bindings[7], (TextView) bindings[8], (ComposeView) bindings[18], (TextView) bindings[5], (ImageView) bindings[4], (LinearLayout) bindings[9], (TextView) bindings[1], (TextView) bindings[6], (TripAdvisorScoreView) bindings[2], (TextView) bindings[3]);
        // All bits are set so the binding counts as pending from the start; invalidateAll at the
        // end of the constructor then narrows the flags to 2.
        mDirtyFlags = -1L;
        // Tags are cleared after mapBindings has used them to find each view.
        cashbackImage.setTag(null);
        cashbackText.setTag(null);
        distanceFromCenter.setTag(null);
        distanceFromCenterImage.setTag(null);
        highlights.setTag(null);
        hotelName.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        starRatingIcon.setTag(null);
        tripAdvisorRating.setTag(null);
        tripadvisorCommentsCount.setTag(null);
        // Lets the root view be traced back to this binding.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Reads mItem once into locals, then pushes each field through the shared Bindings helpers.
     * When the item is null, every view receives null and the rating receives 0.0, so nothing from
     * a previous item is passed on.
     */
    public final void executeBindings() {
        long dirtyFlags;
        double reviewScoreValue;
        CashbackViewItem cashbackViewItem;
        Double reviewScore;
        TextState lodgingName;
        TextState distanceFromCenterState;
        TextState reviewCount;
        List<TextResource> highlightsList;
        TextState starRatingText;
        // The snapshot and reset happen together under the lock, so a setItem that arrives during
        // the bind sets a fresh bit and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        LodgingCoverSectionItem.NamePriceHeaderWithShimmer item = this.mItem;
        // Mask 3 covers both bits; for example, invalidateAll (2) followed by setItem (2|1 = 3)
        // gives a single bind with both bits set.
        if ((dirtyFlags & 3) != 0) {
            if (item != null) {
                CashbackViewItem itemCashbackViewItem = item.cashbackViewItem;
                TextState itemLodgingName = item.lodgingName;
                // safeUnbox turns a null reviewScore into 0.0, so setScore always gets a
                // primitive; the boxed value is kept separately and decides visibility.
                reviewScoreValue = ViewDataBinding.safeUnbox(item.reviewScore);
                Double itemReviewScore = item.reviewScore;
                TextState itemDistanceFromCenter = item.distanceFromCenter;
                TextState itemReviewCount = item.reviewCount;
                TextState itemStarRatingText = item.starRatingText;
                List<TextResource> itemHighlights = item.highlights;
                cashbackViewItem = itemCashbackViewItem;
                reviewScore = itemReviewScore;
                highlightsList = itemHighlights;
                distanceFromCenterState = itemDistanceFromCenter;
                reviewCount = itemReviewCount;
                starRatingText = itemStarRatingText;
                lodgingName = itemLodgingName;
            } else {
                cashbackViewItem = null;
                lodgingName = null;
                distanceFromCenterState = null;
                reviewCount = null;
                starRatingText = null;
                reviewScore = null;
                highlightsList = null;
                reviewScoreValue = 0.0d;
            }
        } else {
            // These defaults only satisfy definite assignment; when neither bit is set, the write
            // block below is skipped and no view is touched.
            highlightsList = null;
            reviewScore = null;
            reviewScoreValue = 0.0d;
            cashbackViewItem = null;
            reviewCount = null;
            distanceFromCenterState = null;
            starRatingText = null;
            lodgingName = null;
        }
        if ((dirtyFlags & 3) != 0) {
            // The cashback image and text both take their visibility from the cashbackViewItem
            // itself, not from the image or the text.
            Bindings.safeDrawable(this.cashbackImage, cashbackViewItem != null ? cashbackViewItem.getImage() : null);
            Bindings.visibility(this.cashbackImage, cashbackViewItem);
            Bindings.safeText(this.cashbackText, cashbackViewItem != null ? cashbackViewItem.getText() : null);
            Bindings.visibility(this.cashbackText, cashbackViewItem);
            Bindings.safeText(this.distanceFromCenter, distanceFromCenterState);
            Bindings.visibility(this.distanceFromCenter, distanceFromCenterState);
            // The distance icon shares the distance text's TextState as its visibility source, so
            // the two views are decided together.
            Bindings.visibility(this.distanceFromCenterImage, distanceFromCenterState);
            LodgingBindingUtil.setHighlightsText(this.highlights, highlightsList);
            Bindings.safeText(this.hotelName, lodgingName);
            Bindings.safeText(this.starRatingIcon, starRatingText);
            // A null score ends up as setScore(0.0) together with visibility(null), because the
            // value and the visibility come from different locals.
            this.tripAdvisorRating.setScore(reviewScoreValue);
            Bindings.visibility(this.tripAdvisorRating, reviewScore);
            Bindings.safeText(this.tripadvisorCommentsCount, reviewCount);
            Bindings.visibility(this.tripadvisorCommentsCount, reviewCount);
        }
    }

    /**
     * True while any dirty bit is set, that is, between setItem or invalidateAll and the next
     * executeBindings.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    /**
     * Replaces the flags with 2 instead of OR-ing them in; losing bit 1 is harmless because
     * executeBindings rereads mItem either way.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    /**
     * No observable fields are tracked, so only setItem and invalidateAll ever cause a rebind.
     */
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only the flag update is synchronized; mItem is written before the bit is set, so the
     * scheduled pass reads the new item.
     */
    public void setItem(LodgingCoverSectionItem.NamePriceHeaderWithShimmer namePriceHeaderWithShimmer) {
        this.mItem = namePriceHeaderWithShimmer;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    /**
     * Handles only variable id 56, by casting the value and delegating to setItem; any other id
     * returns false. A value of the wrong type throws ClassCastException.
     */
    public boolean setVariable(int variableId, Object variable) {
        if (56 != variableId) {
            return false;
        }
        setItem((LodgingCoverSectionItem.NamePriceHeaderWithShimmer) variable);
        return true;
    }
}
