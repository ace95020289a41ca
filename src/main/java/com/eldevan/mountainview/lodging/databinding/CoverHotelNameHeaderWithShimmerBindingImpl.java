/*
 * Concrete binding that fills the hotel name header from a NamePriceHeaderWithShimmer item.
 * setVariable with id 56 stores the item, sets bit 1 and requests a rebind, and invalidateAll sets
 * bit 2. executeBindings swaps the flags out under the lock. When either bit is set, it reads the
 * item's fields and its optional cashback sub-item, then applies text, drawable, score and
 * visibility in one pass. A null item or null cashback leaves the matching locals null, and the
 * score falls back to 0.0.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.eldevan.databinding.Bindings;
import com.eldevan.databinding.DrawableState;
import com.eldevan.databinding.TextResource;
import com.eldevan.databinding.TextState;
import com.eldevan.mountainview.lodging.R;
import com.eldevan.mountainview.lodging.binding.LodgingBindingUtil;
import com.eldevan.mountainview.lodging.impossiblyfast.cover.CashbackViewItem;
import com.eldevan.mountainview.lodging.impossiblyfast.cover.LodgingCoverSectionItem;
import com.eldevan.mountainview.lodging.impossiblyfast.cover.tripadvisor.TripAdvisorScoreView;
import com.eldevan.mountainview.shimmer.ShimmerLayout;

import java.util.List;

public final class CoverHotelNameHeaderWithShimmerBindingImpl extends CoverHotelNameHeaderWithShimmerBinding {
    /**
     * Ids of layout views without bound expressions, placed in slots 10 to 21, after the root
     * (slot 0) and the nine bound views (slots 1 to 9).
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.main_container, 10);
        sViewsWithIds.put(R.id.priceLayout, 11);
        sViewsWithIds.put(R.id.priceView, 12);
        sViewsWithIds.put(R.id.price, 13);
        sViewsWithIds.put(R.id.strikethroughPrice, 14);
        sViewsWithIds.put(R.id.priceOverall, 15);
        sViewsWithIds.put(R.id.taxes_and_fees_incl, 16);
        sViewsWithIds.put(R.id.priceBeforeVoucherLayout, 17);
        sViewsWithIds.put(R.id.ratingLayout, 18);
        sViewsWithIds.put(R.id.tripAdvisorRatingFlow, 19);
        sViewsWithIds.put(R.id.highlightsBarrier, 20);
        sViewsWithIds.put(R.id.compose_view, 21);
    }

    public long mDirtyFlags;

    public CoverHotelNameHeaderWithShimmerBindingImpl(DataBindingComponent _bindingComponent, @NonNull View _root) {
        // 22 slots are needed: the root, nine bound views and twelve id-only views.
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 22, null, sViewsWithIds));
    }

    private CoverHotelNameHeaderWithShimmerBindingImpl(DataBindingComponent _bindingComponent, View _root, Object[] binding) {
        // Slot order follows the layout, not the parameter order. For example, slot 1 is the hotel
        // name and slot 9 is the highlights container.
        super(_bindingComponent, _root, (ImageView) binding[7], (TextView) binding[8], (TextView) binding[5], (ImageView) binding[4],
          (LinearLayout) binding[9], (TextView) binding[1], (TextView) binding[6], (TripAdvisorScoreView) binding[2], (TextView) binding[3]);
        this.mDirtyFlags = -1L;

        this.cashbackImage.setTag(null);
        this.cashbackText.setTag(null);
        this.distanceFromCenter.setTag(null);
        this.distanceFromCenterImage.setTag(null);
        this.highlights.setTag(null);
        this.hotelName.setTag(null);
        // The root is not kept in a field; only its tag is cleared.
        ConstraintLayout rootLayout = (ConstraintLayout) binding[0];
        rootLayout.setTag(null);
        this.starRatingIcon.setTag(null);
        this.tripAdvisorRating.setTag(null);
        this.tripadvisorCommentsCount.setTag(null);
        this.setRootTag(_root);
        // Replaces the all-ones flags with 2 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long prevFlags;
        synchronized (this) {
            prevFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        LodgingCoverSectionItem.NamePriceHeaderWithShimmer item = this.mItem;

        DrawableState cashbackImage = null;
        TextState cashbackText = null;
        TextState distanceFromCenter = null;
        TextState hotelName = null;
        TextState starRatingIcon = null;
        TextState tripadvisorCommentsCount = null;
        // The score is kept both boxed and unboxed, so visibility can see a missing score while
        // setScore receives a primitive.
        Double reviewScoreValue = null;
        double reviewScore = 0.0;
        List<TextResource> highlights = null;

        if ((3L & prevFlags) != 0 && item != null) {
            CashbackViewItem cashback = item.cashbackViewItem;
            distanceFromCenter = item.distanceFromCenter;
            reviewScoreValue = item.reviewScore;
            // safeUnbox turns a null score into 0.0, so a missing score calls setScore(0.0)
            // instead of throwing.
            reviewScore = ViewDataBinding.safeUnbox(reviewScoreValue);
            tripadvisorCommentsCount = item.reviewCount;
            starRatingIcon = item.starRatingText;
            hotelName = item.lodgingName;
            highlights = item.highlights;
            // Cashback is optional; without it, the cashback image and text are bound with null.
            if (cashback != null) {
                cashbackImage = cashback.getImage();
                cashbackText = cashback.getText();
            }
        }
        if ((3L & prevFlags) != 0) {
            Bindings.safeDrawable(this.cashbackImage, cashbackImage);
            Bindings.safeText(this.cashbackText, cashbackText);
            // The distance value drives the label's text and visibility and also the icon's
            // visibility, so the label and icon follow the same value.
            Bindings.visibility(this.distanceFromCenter, distanceFromCenter);
            Bindings.safeText(this.distanceFromCenter, distanceFromCenter);
            Bindings.visibility(this.distanceFromCenterImage, distanceFromCenter);
            LodgingBindingUtil.setHighlightsText(this.highlights, highlights);
            Bindings.safeText(this.hotelName, hotelName);
            Bindings.safeText(this.starRatingIcon, starRatingIcon);
            // The score is set before visibility is applied, using 0.0 when the boxed value is
            // null.
            this.tripAdvisorRating.setScore(reviewScore);
            Bindings.visibility(this.tripAdvisorRating, reviewScoreValue);
            Bindings.safeText(this.tripadvisorCommentsCount, tripadvisorCommentsCount);
            Bindings.visibility(this.tripadvisorCommentsCount, tripadvisorCommentsCount);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // There are no included bindings, so the flags alone decide whether a rebind is pending.
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Overwrites any pending flags with 2, which still passes mask 3.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never request a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean res = true;
        // The item is stored inline because the abstract class declares no setItem. A value of
        // another type makes the cast throw ClassCastException.
        if (56 == variableId) {
            this.mItem = (LodgingCoverSectionItem.NamePriceHeaderWithShimmer) variable;
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            this.notifyPropertyChanged(56);
            super.requestRebind();
        } else {
            res = false;
        }
        return res;
    }
}
