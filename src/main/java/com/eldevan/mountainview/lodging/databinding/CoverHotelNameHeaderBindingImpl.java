/*
 * Binds a hotel name and price header item to a header layout and to two nested wallet-toggle
 * layouts. The constructor takes the views that mapBindings resolves into an index-ordered array,
 * hands most of them to the superclass and clears their tags, then calls invalidateAll to schedule
 * the first bind. setVariable stores the item and sets dirty bit 0x1, and invalidateAll sets bit
 * 0x2. executeBindings snapshots and clears those bits, reads every item property, works out
 * visibilities and a color, and pushes the values into the views. It passes the wallet discount
 * item to both child bindings and runs their bindings last. The only shared mutable state is
 * mDirtyFlags, which is always read and written while synchronized on this.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import com.eldevan.databinding.TextState;

public final class CoverHotelNameHeaderBindingImpl extends CoverHotelNameHeaderBinding {

    /**
     * Describes the two included layouts. The slot count here must equal the 32 passed to
     * mapBindings in the public constructor.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 32 is the size of the bindings array: slots 0 to 23 hold bound views and child bindings,
        // and slots 24 to 31 hold the id-only views listed below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(32);
        // The FrameLayout in slot 20 hosts the selected-toggle layout, and its child binding is
        // stored in slot 22.
        sIncludes.setIncludes(20,
            new int[] {22},
            new int[] {com.eldevan.mountainview.lodging.R.layout.layout_wallet_toggle_selected_cover_view},
            new String[] {"layout_wallet_toggle_selected_cover_view"});
        // The FrameLayout in slot 21 hosts the unselected-toggle layout, and its child binding
        // goes to slot 23.
        sIncludes.setIncludes(21,
            new int[] {23},
            new int[] {com.eldevan.mountainview.lodging.R.layout.layout_wallet_toggle_unselected_cover_view},
            new String[] {"layout_wallet_toggle_unselected_cover_view"});
        // Views that have ids but no binding expressions are mapped to slots 24 to 31 so that
        // mapBindings can locate them. The constructor shown reads no slot above 23.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.eldevan.mountainview.lodging.R.id.main_container, 24);
        sViewsWithIds.put(com.eldevan.mountainview.lodging.R.id.priceLayout, 25);
        sViewsWithIds.put(com.eldevan.mountainview.lodging.R.id.priceView, 26);
        sViewsWithIds.put(com.eldevan.mountainview.lodging.R.id.ratingLayout, 27);
        sViewsWithIds.put(com.eldevan.mountainview.lodging.R.id.tripAdvisorRatingFlow, 28);
        sViewsWithIds.put(com.eldevan.mountainview.lodging.R.id.columnBarrier, 29);
        sViewsWithIds.put(com.eldevan.mountainview.lodging.R.id.highlightsBarrier, 30);
        sViewsWithIds.put(com.eldevan.mountainview.lodging.R.id.compose_view, 31);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView2;
    /**
     * mboundView2 and mboundView5 are shown as a pair: when installment awareness is on,
     * mboundView5 is VISIBLE and mboundView2 is GONE, and when it is off the two are swapped.
     */
    @NonNull
    public final android.widget.LinearLayout mboundView5;
    /**
     * mboundView6 shows the installment text and sits inside mboundView5, so it is visible only
     * when installment awareness is on.
     */
    @NonNull
    public final android.widget.TextView mboundView6;
    /**
     * mboundView7 shows the strike-through price, in the strike-through color and with the
     * price-before-voucher click handler, just like strikethroughPrice.
     */
    @NonNull
    public final android.widget.TextView mboundView7;
    // included layouts
    public final com.eldevan.mountainview.lodging.databinding.LayoutWalletToggleSelectedCoverViewBinding mboundView20;
    /**
     * The unselected-toggle child binding receives the same wallet item as mboundView20. Which
     * toggle the user sees depends only on the visibility of the walletToggleSelected and
     * walletToggleUnselected containers.
     */
    public final com.eldevan.mountainview.lodging.databinding.LayoutWalletToggleUnselectedCoverViewBinding mboundView21;

    /**
     * mapBindings walks the inflated root and returns an array of 32 entries indexed by the slot
     * numbers above, and the private constructor then consumes that array.
     */
    public CoverHotelNameHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    /**
     * The order of the casts must match the parameter order of the superclass constructor. Slot 0
     * is the root ConstraintLayout, and slots 20 and 21 are the FrameLayouts that host the
     * includes.
     */
    private CoverHotelNameHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[4]
            , (com.eldevan.mountainview.lodging.impossiblyfast.cover.tripadvisor.TripAdvisorScoreView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.FrameLayout) bindings[20]
            , (android.widget.FrameLayout) bindings[21]
            );
        // mapBindings finds bound views through the tags set in the layout, so each resolved view
        // has its tag cleared once it has been located.
        this.cashbackImage.setTag(null);
        this.cashbackText.setTag(null);
        this.distanceFromCenter.setTag(null);
        this.distanceFromCenterImage.setTag(null);
        this.highlights.setTag(null);
        this.hotelName.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        // The included bindings come from slots 22 and 23, not from the FrameLayouts in slots 20
        // and 21. Registering each one as a contained binding ties it to this binding as its
        // parent.
        this.mboundView20 = (com.eldevan.mountainview.lodging.databinding.LayoutWalletToggleSelectedCoverViewBinding) bindings[22];
        setContainedBinding(this.mboundView20);
        this.mboundView21 = (com.eldevan.mountainview.lodging.databinding.LayoutWalletToggleUnselectedCoverViewBinding) bindings[23];
        setContainedBinding(this.mboundView21);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.price.setTag(null);
        this.priceBeforeVoucherLayout.setTag(null);
        this.priceOverall.setTag(null);
        this.soldOut.setTag(null);
        this.starRatingIcon.setTag(null);
        this.strikethroughPrice.setTag(null);
        this.tripAdvisorRating.setTag(null);
        this.tripadvisorCommentsCount.setTag(null);
        this.walletDiscountText.setTag(null);
        this.walletToggleSelected.setTag(null);
        this.walletToggleUnselected.setTag(null);
        // setRootTag attaches this binding to the root view so that the binding can later be
        // looked up from that view.
        setRootTag(root);
        // This must come after every field is assigned, because invalidateAll touches mboundView20
        // and mboundView21 and a null child would throw.
        invalidateAll();
    }

    /**
     * Assigns 0x2 instead of OR-ing it in. This replaces the all-ones starting value of
     * mDirtyFlags, and any pending 0x1 is dropped. That loses nothing, because 0x2 alone passes
     * the 0x3 mask in executeBindings and rebinds everything. The children are invalidated as
     * well, so a full rebind reaches the nested layouts.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        mboundView20.invalidateAll();
        mboundView21.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if this binding or either child has unapplied changes. The children are checked
     * outside the lock because their flags are guarded by their own monitors.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView20.hasPendingBindings()) {
            return true;
        }
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts only variable id 59, the header item. Any other id returns false and changes
     * nothing. A value of some other type under id 59 fails the cast with a ClassCastException. A
     * null value is stored, so the next bind uses the default values in executeBindings.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (59 == variableId) {
            this.mItem = (com.eldevan.mountainview.lodging.impossiblyfast.cover.LodgingCoverSectionItem.NamePriceHeader) variable;
            synchronized(this) {
                // Bit 0x1 means the item reference changed, and it falls inside the 0x3 mask that
                // executeBindings checks.
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(59);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Passes the owner to both child bindings so that they observe the same lifecycle as this
     * binding.
     */
    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView20.setLifecycleOwner(lifecycleOwner);
        mboundView21.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Always returns false because this binding registers no observable fields, so a change inside
     * the item never triggers a rebind by itself. Only setVariable and invalidateAll do.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * This binding cannot rebind only part of its views: any dirty bit in 0x3 rereads every
     * property of the item and rewrites every view.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means a setVariable that arrives during
        // this pass sets fresh bits and schedules a new bind instead of being erased.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when mItem is null: null text states, false
        // toggles, GONE for installmentAwarenessVisibility, and 0 for the review score.
        TextState overallHopperPriceGet = null;
        boolean showInstallmentAwarenessGet = false;
        java.lang.Double reviewScoreGet = null;
        boolean showSelectedWalletToggleGet = false;
        double reviewScoreUnboxed = 0;
        // The item is read once into a local so the whole pass uses the same object even if
        // setVariable replaces mItem partway through.
        com.eldevan.mountainview.lodging.impossiblyfast.cover.LodgingCoverSectionItem.NamePriceHeader Item = mItem;
        com.eldevan.databinding.TextState installmentText = null;
        int installmentAwarenessVisibility = 0;
        boolean showUnselectedWalletToggleGet = false;
        com.eldevan.mountainview.lodging.impossiblyfast.cover.CashbackViewItem cashbackViewItem = null;
        com.eldevan.databinding.TextState reviewCountGet = null;
        com.eldevan.databinding.ColorResource hopperPriceColorGet = null;
        com.eldevan.databinding.ColorResource strikeThroughTextColorGet = null;
        com.eldevan.mountainview.lodging.impossiblyfast.cover.WalletDiscountsCoverItem walletDiscountsCoverItemGet = null;
        kotlin.jvm.functions.Function0<kotlin.Unit> onViewReviewsClickedGet = null;
        kotlin.jvm.functions.Function0<kotlin.Unit> onClickedPriceBeforeVoucherTextGet = null;
        com.eldevan.databinding.TextState lodgingNameGet = null;
        com.eldevan.databinding.TextState soldOutTextGet = null;
        com.eldevan.databinding.TextState hopperPriceGet = null;
        com.eldevan.databinding.TextState strikeThroughPriceGet = null;
        com.eldevan.databinding.TextState distanceFromCenterGet = null;
        com.eldevan.databinding.DrawableState cashbackViewItemImage = null;
        com.eldevan.databinding.TextState cashbackViewItemText = null;
        java.util.List<com.eldevan.databinding.TextResource> highlightsGet = null;
        int notShowInstallmentAwarenessVisibility = 0;
        com.eldevan.databinding.TextState starRatingTextGet = null;
        com.eldevan.databinding.TextState walletDiscountTextGet = null;
        boolean notShowInstallmentAwareness = false;
        boolean onViewReviewsClickedNotNull = false;
        int tripadvisorCommentsCountColor = 0;

        // The mask 0x3 covers both 0x1 (item set) and 0x2 (invalidate all). For example, after
        // invalidateAll the flags are 0x2, 0x2 & 0x3 is 2, and this block runs.
        if ((dirtyFlags & 0x3L) != 0) {

                if (Item != null) {
                    // read Item.overallHopperPrice
                    overallHopperPriceGet = Item.getOverallHopperPrice();
                    // read Item.installmentAwareness
                    installmentText = Item.getInstallmentAwareness();
                    // read Item.cashbackViewItem
                    cashbackViewItem = Item.getCashbackViewItem();
                    // read Item.showSelectedWalletToggle
                    showSelectedWalletToggleGet = Item.getShowSelectedWalletToggle();
                    // read Item.hopperPrice
                    hopperPriceGet = Item.getHopperPrice();
                    // read Item.showInstallmentAwareness
                    showInstallmentAwarenessGet = Item.getShowInstallmentAwareness();
                    // read Item.hopperPriceColor
                    hopperPriceColorGet = Item.getHopperPriceColor();
                    // read Item.reviewCount
                    reviewCountGet = Item.getReviewCount();
                    // read Item.onViewReviewsClicked
                    onViewReviewsClickedGet = Item.onViewReviewsClicked;
                    // read Item.starRatingText
                    starRatingTextGet = Item.getStarRatingText();
                    // read Item.highlights
                    highlightsGet = Item.getHighlights();
                    // read Item.onClickedPriceBeforeVoucherText
                    onClickedPriceBeforeVoucherTextGet = Item.getOnClickedPriceBeforeVoucherText();
                    // read Item.showUnselectedWalletToggle
                    showUnselectedWalletToggleGet = Item.getShowUnselectedWalletToggle();
                    // read Item.walletDiscountsCoverItem
                    walletDiscountsCoverItemGet = Item.getWalletDiscountsCoverItem();
                    // read Item.soldOutText
                    soldOutTextGet = Item.getSoldOutText();
                    // read Item.strikeThroughTextColor
                    strikeThroughTextColorGet = Item.getStrikeThroughTextColor();
                    // read Item.strikeThroughPrice
                    strikeThroughPriceGet = Item.getStrikeThroughPrice();
                    // read Item.reviewScore
                    reviewScoreGet = Item.getReviewScore();
                    // read Item.distanceFromCenter
                    distanceFromCenterGet = Item.getDistanceFromCenter();
                    // read Item.lodgingName
                    lodgingNameGet = Item.getLodgingName();
                    // read Item.walletDiscountText
                    walletDiscountTextGet = Item.getWalletDiscountText();
                }
            // Bits 0x8 and 0x4 record which branch of showInstallmentAwareness was taken, 0x20 and
            // 0x10 do the same for its negation, and 0x80 and 0x40 for whether a review click
            // handler exists. They are set only in the local copy of the flags.
            if((dirtyFlags & 0x3L) != 0) {
                if(showInstallmentAwarenessGet) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // With no cashback item, the cashback image and text stay null and are bound that
                // way below.
                if (cashbackViewItem != null) {
                    // read Item.cashbackViewItem.image
                    cashbackViewItemImage = cashbackViewItem.getImage();
                    // read Item.cashbackViewItem.text
                    cashbackViewItemText = cashbackViewItem.getText();
                }

                if(showInstallmentAwarenessGet) {
                    installmentAwarenessVisibility = android.view.View.VISIBLE;
                }
                else {
                    installmentAwarenessVisibility = android.view.View.GONE;
                }

                notShowInstallmentAwareness = !(showInstallmentAwarenessGet);

                // Whether a review click handler exists is what decides the color of the review
                // count.
                onViewReviewsClickedNotNull = onViewReviewsClickedGet != null;

                // safeUnbox turns a null score into 0.0, so setScore always gets a primitive
                // value, while the rating view's visibility is bound to the boxed, possibly null,
                // value.
                reviewScoreUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(reviewScoreGet);
            if((dirtyFlags & 0x3L) != 0) {
                if(notShowInstallmentAwareness) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(onViewReviewsClickedNotNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                notShowInstallmentAwarenessVisibility = ((notShowInstallmentAwareness) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                // the review count looks clickable only when there is a click handler
                tripadvisorCommentsCountColor = androidx.databinding.ViewDataBinding.getColorFromResource(this.tripadvisorCommentsCount,
                        onViewReviewsClickedNotNull ? com.eldevan.mountainview.lodging.R.color.accent_color : com.eldevan.mountainview.lodging.R.color.gray_80);
        }

        // This block uses the same mask as the read block, so views are written only in passes
        // where the values were just computed, and never with the untouched defaults of a pass
        // that read nothing.
        if ((dirtyFlags & 0x3L) != 0) {

                com.eldevan.databinding.Bindings.safeDrawable(this.cashbackImage, cashbackViewItemImage);
                com.eldevan.databinding.Bindings.safeText(this.cashbackText, cashbackViewItemText);
                // distanceFromCenter and its icon take their visibility from the same text state,
                // so the two are shown or hidden together.
                com.eldevan.databinding.Bindings.visibility(this.distanceFromCenter, distanceFromCenterGet);
                com.eldevan.databinding.Bindings.safeText(this.distanceFromCenter, distanceFromCenterGet);
                com.eldevan.databinding.Bindings.visibility(this.distanceFromCenterImage, distanceFromCenterGet);
                com.eldevan.mountainview.lodging.binding.LodgingBindingUtil.setHighlightsText(this.highlights, highlightsGet);
                com.eldevan.databinding.Bindings.safeText(this.hotelName, lodgingNameGet);
                this.mboundView2.setVisibility(notShowInstallmentAwarenessVisibility);
                this.mboundView20.setItem(walletDiscountsCoverItemGet);
                this.mboundView21.setItem(walletDiscountsCoverItemGet);
                this.mboundView5.setVisibility(installmentAwarenessVisibility);
                com.eldevan.databinding.Bindings.safeText(this.mboundView6, installmentText);
                // One handler, onClickedPriceBeforeVoucherText, is bound to mboundView7,
                // priceBeforeVoucherLayout and strikethroughPrice, so a tap on any of the three
                // runs the same action.
                com.eldevan.databinding.Bindings.onClick(this.mboundView7, onClickedPriceBeforeVoucherTextGet);
                com.eldevan.databinding.Bindings.safeText(this.mboundView7, strikeThroughPriceGet);
                com.eldevan.databinding.Bindings.textColor(this.mboundView7, strikeThroughTextColorGet);
                com.eldevan.databinding.Bindings.safeText(this.price, hopperPriceGet);
                com.eldevan.databinding.Bindings.textColor(this.price, hopperPriceColorGet);
                com.eldevan.databinding.Bindings.onClick(this.priceBeforeVoucherLayout, onClickedPriceBeforeVoucherTextGet);
                // The price-before-voucher container's visibility depends on the wallet discount
                // text, not on the strike-through price it holds.
                com.eldevan.databinding.Bindings.visibility(this.priceBeforeVoucherLayout, walletDiscountTextGet);
                com.eldevan.databinding.Bindings.safeText(this.priceOverall, overallHopperPriceGet);
                com.eldevan.databinding.Bindings.safeText(this.soldOut, soldOutTextGet);
                com.eldevan.databinding.Bindings.safeText(this.starRatingIcon, starRatingTextGet);
                com.eldevan.databinding.Bindings.onClick(this.strikethroughPrice, onClickedPriceBeforeVoucherTextGet);
                com.eldevan.databinding.Bindings.safeText(this.strikethroughPrice, strikeThroughPriceGet);
                com.eldevan.databinding.Bindings.textColor(this.strikethroughPrice, strikeThroughTextColorGet);
                // The score is set from the unboxed value, while visibility on the next line uses
                // the boxed score, so a missing score gives 0.0 to setScore and passes null to the
                // visibility binding.
                this.tripAdvisorRating.setScore(reviewScoreUnboxed);
                com.eldevan.databinding.Bindings.visibility(this.tripAdvisorRating, reviewScoreGet);
                // This applies the accent or gray color chosen earlier from the presence of
                // onViewReviewsClicked.
                this.tripadvisorCommentsCount.setTextColor(tripadvisorCommentsCountColor);
                com.eldevan.databinding.Bindings.safeText(this.tripadvisorCommentsCount, reviewCountGet);
                com.eldevan.databinding.Bindings.visibility(this.tripadvisorCommentsCount, reviewCountGet);
                // The same handler whose presence chose the color is attached here, so a count
                // shown in gray has a null click handler.
                com.eldevan.databinding.Bindings.onClick(this.tripadvisorCommentsCount, onViewReviewsClickedGet);
                com.eldevan.databinding.Bindings.safeText(this.walletDiscountText, walletDiscountTextGet);
                com.eldevan.databinding.Bindings.visibility(this.walletToggleSelected, showSelectedWalletToggleGet);
                com.eldevan.databinding.Bindings.visibility(this.walletToggleUnselected, showUnselectedWalletToggleGet);
        }
        androidx.databinding.ViewDataBinding.executeBindingsOn(mboundView20);
        androidx.databinding.ViewDataBinding.executeBindingsOn(mboundView21);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
