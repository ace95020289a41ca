/*
 * Binds a LodgingCoverSectionItem.TeamBuyNamePriceHeaderWithShimmer item onto the hotel-name
 * header views of the team-buy cover layout. setItem or setVariable stores the item, sets a dirty
 * bit and calls requestRebind to schedule a binding pass. Later, executeBindings reads and clears
 * the dirty bits under the object lock, reads the item's fields and passes each one to the
 * Bindings and LodgingBindingUtil helpers. The dirty flags are the only state the setters and the
 * binding pass share: bit 1 means the item changed and bit 2 means everything was invalidated.
 * Views found only through sViewsWithIds get no values from executeBindings.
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
import com.eldevan.databinding.DrawableResource;
import com.eldevan.databinding.DrawableState;
import com.eldevan.databinding.TextResource;
import com.eldevan.databinding.TextState;
import com.eldevan.mountainview.lodging.R;
import com.eldevan.mountainview.lodging.binding.LodgingBindingUtil;
import com.eldevan.mountainview.lodging.impossiblyfast.cover.CashbackViewItem;
import com.eldevan.mountainview.lodging.impossiblyfast.cover.LodgingCoverSectionItem;
import com.eldevan.mountainview.lodging.impossiblyfast.cover.tripadvisor.TripAdvisorScoreView;
import com.eldevan.mountainview.views.Cta;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CoverHotelNameHeaderTeamBuyWithShimmerBindingImpl extends CoverHotelNameHeaderTeamBuyWithShimmerBinding {
    /**
     * Bit mask of pending work: bit 1 is set by setItem and bit 2 by invalidateAll.
     * executeBindings acts when either bit of mask 3 is set, and it resets the field to 0.
     */
    public long mDirtyFlags;
    /**
     * Image view at binding slot 3 that is not a base-class field; the binding pass gives it the
     * icon of the about-team-buy Cta.
     */
    public final ImageView mboundView3;
    /**
     * Maps view ids to binding slots 13 to 25 so mapBindings can find views that have ids but no
     * bound values; slot 25 (compose_view) is then passed to the base class.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.main_container, 13);
        sViewsWithIds.put(R.id.priceLayout, 14);
        sViewsWithIds.put(R.id.priceView, 15);
        sViewsWithIds.put(R.id.price, 16);
        sViewsWithIds.put(R.id.strikethroughPrice, 17);
        sViewsWithIds.put(R.id.team_buy_label, 18);
        sViewsWithIds.put(R.id.priceOverall, 19);
        sViewsWithIds.put(R.id.price_without_team_buy, 20);
        sViewsWithIds.put(R.id.price_bottom_barrier, 21);
        sViewsWithIds.put(R.id.ratingLayout, 22);
        sViewsWithIds.put(R.id.tripAdvisorRatingFlow, 23);
        sViewsWithIds.put(R.id.highlightsBarrier, 24);
        sViewsWithIds.put(R.id.compose_view, 25);
    }

    public CoverHotelNameHeaderTeamBuyWithShimmerBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count of 26 must cover the highest index used below, 25; a smaller count would
        // leave the id-only views unmapped.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 26, (ViewDataBinding.IncludedLayouts) null, sViewsWithIds));
    }

    private CoverHotelNameHeaderTeamBuyWithShimmerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads a slot filled by mapBindings, and the order must match the base
        // constructor's parameters; a wrong index would assign a view to the wrong field or throw
        // ClassCastException.
        super(bindingComponent, root, (LinearLayout) bindings[2], (TextView) bindings[4], (ImageView) bindings[10], (TextView) bindings[11], (ComposeView) bindings[25], (TextView) bindings[8], (ImageView) bindings[7], (LinearLayout) bindings[12], (TextView) bindings[1], (TextView) bindings[9], (TripAdvisorScoreView) bindings[5], (TextView) bindings[6]);
        // -1 sets every bit, so the binding counts as pending even before invalidateAll narrows
        // the flags to 2.
        this.mDirtyFlags = -1;
        this.aboutTeamBuyCta.setTag((Object) null);
        this.aboutTeamBuyCtaText.setTag((Object) null);
        this.cashbackImage.setTag((Object) null);
        this.cashbackText.setTag((Object) null);
        this.distanceFromCenter.setTag((Object) null);
        this.distanceFromCenterImage.setTag((Object) null);
        this.highlights.setTag((Object) null);
        this.hotelName.setTag((Object) null);
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        ImageView imageView = (ImageView) bindings[3];
        this.mboundView3 = imageView;
        imageView.setTag((Object) null);
        this.starRatingIcon.setTag((Object) null);
        this.tripAdvisorRating.setTag((Object) null);
        this.tripadvisorCommentsCount.setTag((Object) null);
        // Stores this binding on the root view, so a later lookup of the binding for the same view
        // returns this object.
        setRootTag(root);
        // Schedules the first full binding pass; until that pass runs, hasPendingBindings reports
        // true.
        invalidateAll();
    }

    /**
     * Overwrites the flags with 2 instead of OR-ing them. 2 still passes the mask-3 test, so the
     * next pass rebinds every view from the current mItem.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Accepts only variable id 57, the item. Any other id returns false without storing anything,
     * and a value of the wrong type throws ClassCastException in the cast.
     */
    public boolean setVariable(int variableId, Object variable) {
        if (57 != variableId) {
            return false;
        }
        setItem((LodgingCoverSectionItem.TeamBuyNamePriceHeaderWithShimmer) variable);
        return true;
    }

    /**
     * Stores the item before setting bit 1, so the pass scheduled by requestRebind reads the new
     * value. Passing null is allowed and makes the next pass hand null to every helper.
     */
    public void setItem(LodgingCoverSectionItem.TeamBuyNamePriceHeaderWithShimmer Item) {
        this.mItem = Item;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    /**
     * No observable fields are tracked, so a field change never marks this binding dirty.
     */
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void executeBindings() {
        Function0<Unit> aboutTeamBuyClick;
        TextState aboutTeamBuyText;
        DrawableResource aboutTeamBuyIcon;
        Double reviewScore;
        TextState reviewCount;
        TextState distance;
        List<TextResource> highlightList;
        TextState starRatingText;
        long dirtyFlags;
        TextState name;
        DrawableState cashbackImageState;
        TextState cashbackTextState;
        // Reading and zeroing the flags in one locked step means a concurrent setItem either falls
        // into this snapshot or leaves bit 1 set for the next pass, so no change is lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        LodgingCoverSectionItem.TeamBuyNamePriceHeaderWithShimmer value = this.mItem;
        // Example: the flags are 2 after construction and 3 after setItem, and 3 & 3 is non-zero,
        // so the fields are read. A null item takes the else branches and every local becomes
        // null.
        if ((dirtyFlags & 3) != 0) {
            Cta aboutTeamBuy;
            CashbackViewItem cashbackViewItem;
            if (value != null) {
                aboutTeamBuy = value.aboutTeamBuy;
                cashbackViewItem = value.cashbackViewItem;
                reviewScore = value.reviewScore;
                distance = value.distanceFromCenter;
                name = value.name;
                starRatingText = value.starRatingText;
                highlightList = value.highlights;
                reviewCount = value.reviewCount;
            } else {
                aboutTeamBuy = null;
                cashbackViewItem = null;
                reviewScore = null;
                distance = null;
                name = null;
                starRatingText = null;
                highlightList = null;
                reviewCount = null;
            }
            // The Cta supplies three values: its click handler and label text, which go to the
            // about-team-buy views, and its icon, which goes to mboundView3.
            if (aboutTeamBuy != null) {
                aboutTeamBuyClick = aboutTeamBuy.getOnClick();
                aboutTeamBuyText = aboutTeamBuy.getText();
                aboutTeamBuyIcon = aboutTeamBuy.getIcon();
            } else {
                aboutTeamBuyClick = null;
                aboutTeamBuyText = null;
                aboutTeamBuyIcon = null;
            }
            if (cashbackViewItem != null) {
                cashbackImageState = cashbackViewItem.getImage();
                cashbackTextState = cashbackViewItem.getText();
            } else {
                cashbackImageState = null;
                cashbackTextState = null;
            }
        } else {
            reviewScore = null;
            aboutTeamBuyClick = null;
            aboutTeamBuyIcon = null;
            distance = null;
            name = null;
            starRatingText = null;
            highlightList = null;
            reviewCount = null;
            aboutTeamBuyText = null;
            cashbackImageState = null;
            cashbackTextState = null;
        }
        if ((dirtyFlags & 3) != 0) {
            Bindings.onClick(this.aboutTeamBuyCta, aboutTeamBuyClick);
            Bindings.safeText(this.aboutTeamBuyCtaText, aboutTeamBuyText);
            Bindings.safeDrawable(this.cashbackImage, cashbackImageState);
            Bindings.safeText(this.cashbackText, cashbackTextState);
            Bindings.safeText(this.distanceFromCenter, distance);
            // The one distance value feeds the text of distanceFromCenter and the visibility calls
            // of both that view and its icon.
            Bindings.visibility(this.distanceFromCenter, distance);
            Bindings.visibility(this.distanceFromCenterImage, distance);
            LodgingBindingUtil.setHighlightsText(this.highlights, highlightList);
            Bindings.safeText(this.hotelName, name);
            Bindings.safeDrawable(this.mboundView3, aboutTeamBuyIcon);
            Bindings.safeText(this.starRatingIcon, starRatingText);
            // safeUnbox turns a null score into 0.0, so setScore always receives a primitive,
            // while the visibility call receives the original Double, which may be null.
            this.tripAdvisorRating.setScore(ViewDataBinding.safeUnbox(reviewScore));
            Bindings.visibility(this.tripAdvisorRating, reviewScore);
            Bindings.safeText(this.tripadvisorCommentsCount, reviewCount);
            Bindings.visibility(this.tripadvisorCommentsCount, reviewCount);
        }
    }
}
