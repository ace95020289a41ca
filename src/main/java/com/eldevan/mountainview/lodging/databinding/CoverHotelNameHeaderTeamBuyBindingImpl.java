/*
 * Concrete binding for the team-buy header layout. The constructor maps the inflated tree into a
 * 26-slot array, casts the slots into the parent's view fields, clears their tags and schedules a
 * first bind. setItem stores the item and sets dirty bit 0x1, and invalidateAll sets bit 0x2.
 * executeBindings later takes the dirty flags under the lock and, if either bit is set, reads
 * every field of the item, guarding its nullable parts, and writes the values to the views through
 * the Bindings helpers. mDirtyFlags is the shared state, and each method here changes it only
 * inside synchronized(this).
 */
package com.eldevan.mountainview.lodging.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.eldevan.databinding.ColorResource;
import com.eldevan.databinding.DrawableResource;
import com.eldevan.databinding.DrawableState;
import com.eldevan.databinding.TextResource;
import com.eldevan.databinding.TextState;
import com.eldevan.mountainview.lodging.R;
import com.eldevan.mountainview.lodging.impossiblyfast.cover.CashbackViewItem;
import com.eldevan.mountainview.lodging.impossiblyfast.cover.LodgingCoverSectionItem;
import com.eldevan.mountainview.views.Cta;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CoverHotelNameHeaderTeamBuyBindingImpl extends CoverHotelNameHeaderTeamBuyBinding  {

    /**
     * Maps the ids of views that have no binding expression to slots 18 to 25 of the bindings
     * array; slots 0 to 17 hold the root and the bound views, which mapBindings finds from their
     * layout tags.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.main_container, 18);
        sViewsWithIds.put(R.id.priceLayout, 19);
        sViewsWithIds.put(R.id.priceView, 20);
        sViewsWithIds.put(R.id.price_bottom_barrier, 21);
        sViewsWithIds.put(R.id.ratingLayout, 22);
        sViewsWithIds.put(R.id.tripAdvisorRatingFlow, 23);
        sViewsWithIds.put(R.id.highlightsBarrier, 24);
        // compose_view has no binding expression, so this id entry is the only way slot 25 gets
        // filled for the composeView field.
        sViewsWithIds.put(R.id.compose_view, 25);
    }
    /**
     * Slot 7 holds an ImageView with no field in the parent class, so it is kept here;
     * executeBindings puts the about-team-buy icon on it.
     */
    @NonNull
    public final ImageView mboundView7;

    public CoverHotelNameHeaderTeamBuyBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 is the array length, one past the highest slot 25; a smaller size would drop the
        // id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, null, sViewsWithIds));
    }
    /**
     * The cast order must match the parent constructor's parameter order: slot 6 becomes
     * aboutTeamBuyCta, slot 1 hotelName, slot 10 tripAdvisorRating. Reordering either side binds
     * the wrong view or throws ClassCastException.
     */
    private CoverHotelNameHeaderTeamBuyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (androidx.compose.ui.platform.ComposeView) bindings[25]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (com.eldevan.mountainview.lodging.impossiblyfast.cover.tripadvisor.TripAdvisorScoreView) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Clearing the tags removes the markers that mapBindings used to find each view, leaving
        // the tags free for other use.
        this.aboutTeamBuyCta.setTag(null);
        this.aboutTeamBuyCtaText.setTag(null);
        this.cashbackImage.setTag(null);
        this.cashbackText.setTag(null);
        this.distanceFromCenter.setTag(null);
        this.distanceFromCenterImage.setTag(null);
        this.highlights.setTag(null);
        this.hotelName.setTag(null);
        this.mboundView7 = (ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.price.setTag(null);
        this.priceOverall.setTag(null);
        this.priceWithoutTeamBuy.setTag(null);
        this.soldOut.setTag(null);
        this.starRatingIcon.setTag(null);
        this.teamBuyLabel.setTag(null);
        this.tripAdvisorRating.setTag(null);
        this.tripadvisorCommentsCount.setTag(null);
        // Stores this binding on the root so it can be looked up from that view later.
        setRootTag(root);
        // The first bind is scheduled while mItem is still null, so unless setItem runs first it
        // writes null states to every bound view.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so a pending item bit is replaced by 0x2. That
                // still passes the 0x3 test in executeBindings, so no view is skipped.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero flag from setItem or invalidateAll means executeBindings has not yet
            // consumed it.
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 57 is the same variable id that setItem passes to notifyPropertyChanged. Any other id
        // returns false and leaves the binding unchanged.
        if (57 == variableId) {
            setItem((com.eldevan.mountainview.lodging.impossiblyfast.cover.LodgingCoverSectionItem.TeamBuyNamePriceHeader) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setItem(com.eldevan.mountainview.lodging.impossiblyfast.cover.LodgingCoverSectionItem.TeamBuyNamePriceHeader Item) {
        // The field is written before the flag is set, so the rebind requested below reads the new
        // item.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(57);
        // requestRebind schedules executeBindings rather than running it here, so several setItem
        // calls before the pass produce one bind with the last item.
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base was built with zero observable local fields, so no field callbacks are
        // registered, and every one reports that nothing changed.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared in one locked step, so a setItem arriving during the pass
        // sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The item is read into a local once, so the whole pass works on a single snapshot even if
        // mItem is replaced meanwhile.
        LodgingCoverSectionItem.TeamBuyNamePriceHeader item = mItem;
        List<TextResource> itemHighlights = null;
        TextState itemName = null;
        CashbackViewItem itemCashbackViewItem = null;
        double itemReviewScoreUnboxed = 0.0;
        DrawableState itemCashbackViewItemImage = null;
        DrawableResource itemIcon = null;
        Cta itemAboutTeamBuy = null;
        TextState itemCashbackViewItemText = null;
        Double itemReviewScore = null;
        TextState itemDistanceFromCenter = null;
        TextState itemPrice = null;
        TextState itemOverallHopperPrice = null;
        TextState itemPriceWithoutTeamBuy = null;
        TextState itemAboutTeamBuyText = null;
        TextState itemSoldOutText = null;
        TextState itemStarRatingText = null;
        TextState itemLabel = null;
        ColorResource itemLabelColor = null;
        ColorResource itemHopperPriceColor = null;
        TextState itemReviewCount = null;
        Function0<Unit> aboutTeamBuyGetOnClick = null;

        // 0x3 covers both the item bit and the invalidateAll bit. Trace: after the constructor the
        // flags are 0x2, and setItem(x) makes them 0x3; here 0x3 & 0x3 is nonzero, so x's fields
        // are read, and mDirtyFlags was already reset to 0 above.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null item every local keeps its null or 0.0 default, and the views below
                // are still written, with null states, rather than skipped.
                if (item != null) {
                    // read item.overallHopperPrice
                    itemOverallHopperPrice = item.overallHopperPrice;
                    // read item.cashbackViewItem
                    itemCashbackViewItem = item.cashbackViewItem;
                    // read item.priceWithoutTeamBuy
                    itemPriceWithoutTeamBuy = item.priceWithoutTeamBuy;
                    // read item.hopperPrice
                    itemPrice = item.hopperPrice;
                    // read item.hopperPriceColor
                    itemHopperPriceColor = item.hopperPriceColor;
                    // read item.reviewCount
                    itemReviewCount = item.reviewCount;
                    // read item.starRatingText
                    itemStarRatingText = item.starRatingText;
                    // read item.highlights
                    itemHighlights = item.highlights;
                    // read item.aboutTeamBuy
                    itemAboutTeamBuy = item.aboutTeamBuy;
                    // read item.label
                    itemLabel = item.label;
                    // read item.labelColor
                    itemLabelColor = item.labelColor;
                    // read item.soldOutText
                    itemSoldOutText = item.soldOutText;
                    // read item.reviewScore
                    itemReviewScore = item.reviewScore;
                    // read item.distanceFromCenter
                    itemDistanceFromCenter = item.distanceFromCenter;
                    // read item.name
                    itemName = item.name;
                }

                // Cashback image and text stay null when the item carries no cashbackViewItem.
                if (itemCashbackViewItem != null) {
                    // read item.cashbackViewItem.image
                    itemCashbackViewItemImage = itemCashbackViewItem.getImage();
                    // read item.cashbackViewItem.text
                    itemCashbackViewItemText = itemCashbackViewItem.getText();
                }

                // Without aboutTeamBuy, the click handler, icon and text all stay null, so the CTA
                // is given a null onClick.
                if (itemAboutTeamBuy != null) {
                    // read item.aboutTeamBuy.onClick
                    aboutTeamBuyGetOnClick = itemAboutTeamBuy.getOnClick();
                    // read item.aboutTeamBuy.icon
                    itemIcon = itemAboutTeamBuy.getIcon();
                    // read item.aboutTeamBuy.text
                    itemAboutTeamBuyText = itemAboutTeamBuy.getText();
                }

                // a missing score unboxes to 0.0
                itemReviewScoreUnboxed = ViewDataBinding.safeUnbox(itemReviewScore);
        }
        // This uses the same mask as above, so views are written only on passes where the locals
        // were loaded.
        if ((dirtyFlags & 0x3L) != 0) {

            com.eldevan.databinding.Bindings.onClick(this.aboutTeamBuyCta, aboutTeamBuyGetOnClick);
            com.eldevan.databinding.Bindings.safeText(this.aboutTeamBuyCtaText, itemAboutTeamBuyText);
            com.eldevan.databinding.Bindings.safeDrawable(this.cashbackImage, itemCashbackViewItemImage);
            com.eldevan.databinding.Bindings.safeText(this.cashbackText, itemCashbackViewItemText);
            com.eldevan.databinding.Bindings.safeText(this.distanceFromCenter, itemDistanceFromCenter);
            // One distance state drives the text, its visibility and the visibility of the image
            // beside it, so all three change together.
            com.eldevan.databinding.Bindings.visibility(this.distanceFromCenter, itemDistanceFromCenter);
            com.eldevan.databinding.Bindings.visibility(this.distanceFromCenterImage, itemDistanceFromCenter);
            // Highlights go through a lodging-specific helper that takes the whole list rather
            // than one TextState.
            com.eldevan.mountainview.lodging.binding.LodgingBindingUtil.setHighlightsText(this.highlights, itemHighlights);
            com.eldevan.databinding.Bindings.safeText(this.hotelName, itemName);
            // mboundView7 is the slot-7 image that shows the about-team-buy icon.
            com.eldevan.databinding.Bindings.safeDrawable(this.mboundView7, itemIcon);
            com.eldevan.databinding.Bindings.safeText(this.price, itemPrice);
            com.eldevan.databinding.Bindings.textColor(this.price, itemHopperPriceColor);
            com.eldevan.databinding.Bindings.safeText(this.priceOverall, itemOverallHopperPrice);
            com.eldevan.databinding.Bindings.safeText(this.priceWithoutTeamBuy, itemPriceWithoutTeamBuy);
            com.eldevan.databinding.Bindings.safeText(this.soldOut, itemSoldOutText);
            com.eldevan.databinding.Bindings.safeText(this.starRatingIcon, itemStarRatingText);
            com.eldevan.databinding.Bindings.safeText(this.teamBuyLabel, itemLabel);
            com.eldevan.databinding.Bindings.textColor(this.teamBuyLabel, itemLabelColor);
            // setScore receives the unboxed value, 0.0 when reviewScore is null, while visibility
            // is given the boxed Double so it can still tell the missing case apart. Example: a
            // null reviewScore gives setScore(0.0) and visibility(tripAdvisorRating, null).
            this.tripAdvisorRating.setScore(itemReviewScoreUnboxed);
            com.eldevan.databinding.Bindings.visibility(this.tripAdvisorRating, itemReviewScore);
            // The review count state drives both the comments text and its visibility.
            com.eldevan.databinding.Bindings.safeText(this.tripadvisorCommentsCount, itemReviewCount);
            com.eldevan.databinding.Bindings.visibility(this.tripadvisorCommentsCount, itemReviewCount);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
