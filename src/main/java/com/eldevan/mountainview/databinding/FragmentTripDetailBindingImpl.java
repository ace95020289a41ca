/*
 * Binds the trip detail screen to its data. Four setters store an announcement list, a trip State,
 * a carousel adapter and a top banner, and each marks its own bit in mDirtyFlags and asks for a
 * rebind. executeBindings then reads and clears those bits, pulls the derived values out of State,
 * and pushes them into the views and five included child bindings. Any change reported by a child
 * also marks a bit and schedules a rebind. The constructor ends with invalidateAll, so the first
 * pass binds every view.
 */
package com.eldevan.mountainview.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.eldevan.air.book.views.models.XSellConfirmationBanner;
import com.eldevan.databinding.DrawableState;
import com.eldevan.databinding.TextState;
import com.eldevan.ground.suggestion.CarRentalBanner;
import com.eldevan.ground.suggestion.CarRentalDeals;
import com.eldevan.mountainview.booking.tripsummary.CarouselAdapter;
import com.eldevan.mountainview.booking.tripsummary.State;
import com.eldevan.mountainview.core.databinding.ViewFeatureUpsellBinding;
import com.eldevan.mountainview.core.databinding.ViewLegacyBannerBinding;
import com.eldevan.mountainview.homes.cross.sell.views.filghts.model.CrossSellBannerData;
import com.eldevan.mountainview.hoppertrees.HopperTreeRowItem;
import com.eldevan.mountainview.views.Cta;
import com.eldevan.mountainview.views.banner.LegacyBanner;
import com.eldevan.mountainview.views.cell.AnnouncementRow;
import com.eldevan.mountainview.views.cell.FeatureUpsell;
import com.eldevan.mountainview.views.cell.LineItem;
import com.eldevan.remote_ui.R;
import com.eldevan.remote_ui.core.flow.Flow;

import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FragmentTripDetailBindingImpl extends FragmentTripDetailBinding {

    /**
     * Describes the included layouts to inflate: root index 0 holds the line item, hopper trees
     * and rental deals includes at binding slots 17–19, and index 1 holds the legacy banner and
     * feature upsell at slots 15–16.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to their slot in the bindings array (20–55), so mapBindings can store those
     * views by position without binding any data to them.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Views that carry bound data but have no id; they are reached through their slot in the
     * bindings array and kept here for executeBindings.
     */
    @NonNull
    public final LinearLayout mboundView13;
    @NonNull
    public final LinearLayout mboundView4;
    @NonNull
    public final ImageView mboundView7;
    @NonNull
    public final TextView mboundView8;
    @NonNull
    public final TextView mboundView9;
    /**
     * Child bindings for the included top banner (slot 15) and feature upsell (slot 16); their
     * invalidation, pending state, lifecycle owner and execution follow this binding.
     */
    public final ViewLegacyBannerBinding mboundView11;
    public final ViewFeatureUpsellBinding mboundView12;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x80 before
     * any bind runs.
     */
    public long mDirtyFlags = -1L;

    static {
        // 56 is the total number of binding slots, matching the size passed to mapBindings in the
        // public constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(56);
        {
            String[] _i = {"view_line_item", "item_row_hopper_trees", "rental_deals_view"};
            sIncludes.setIncludes(0, _i, new int[]{17, 18, 19}, new int[]{R.layout.view_line_item, com.eldevan.mountainview.play.R.layout.item_row_hopper_trees, com.eldevan.mountainview.play.R.layout.rental_deals_view});
        }
        {
            String[] _i = {"view_legacy_banner", "view_feature_upsell"};
            sIncludes.setIncludes(1, _i, new int[]{15, 16}, new int[]{R.layout.view_legacy_banner, R.layout.view_feature_upsell});
        }
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.eldevan.mountainview.play.R.id.itinerary_view, 20);
        sViewsWithIds.put(com.eldevan.mountainview.play.R.id.travel_credit_view, 21);
        sViewsWithIds.put(com.eldevan.mountainview.play.R.id.travel_credit_image_view, 22);
        sViewsWithIds.put(com.eldevan.mountainview.play.R.id.travel_credit_title_text_view, 23);
        sViewsWithIds.put(com.eldevan.mountainview.play.R.id.travel_credit_subtitle_view, 24);
        sViewsWithIds.put(com.eldevan.mountainview.play.R.id.travel_credit_chevron_image_view, 25);
        sViewsWithIds.put(com.eldevan.mountainview.play.R.id.upgrade_view, 26);
        sViewsWithIds.put(com.eldevan.mountainview.play.R.id.upgrade_fare_bear_image_view, 27);
        sViewsWithIds.put(com.eldevan.mountainview.play.R.id.upgrade_title_text_view, 28);
        sViewsWithIds.put(com.eldevan.mountainview.play.R.id.upgrade_subtitle_text_view, 29);
        sViewsWithIds.put(com.eldevan.mountainview.play.R.id.upgrade_chevron_image_view, 30);
        sViewsWithIds.put(com.eldevan.mountainview.play.R.id.rentCarIcon, 31);
        sViewsWithIds.put(com.eldevan.mountainview.play.R.id.rentCarChevron, 32);
        sViewsWithIds.put(com.eldevan.mountainview.play.R.id.trip_summary, 33);
        sViewsWithIds.put(com.eldevan.mountainview.play.R.id.fees_policies_container, 34);
        sViewsWithIds.put(com.eldevan.mountainview.play.R.id.fees_list_icon, 35);
        sViewsWithIds.put(com.eldevan.mountainview.play.R.id.fees_swipe_arrow, 36);
        sViewsWithIds.put(com.eldevan.mountainview.play.R.id.fees_title, 37);
        sViewsWithIds.put(com.eldevan.mountainview.play.R.id.fees_subtext, 38);
        sViewsWithIds.put(com.eldevan.mountainview.play.R.id.travelers_container, 39);
        sViewsWithIds.put(com.eldevan.mountainview.play.R.id.travelers_list_icon, 40);
        sViewsWithIds.put(com.eldevan.mountainview.play.R.id.travelers_swipe_arrow, 41);
        sViewsWithIds.put(com.eldevan.mountainview.play.R.id.travelers_title, 42);
        sViewsWithIds.put(com.eldevan.mountainview.play.R.id.travelers_subtext, 43);
        sViewsWithIds.put(com.eldevan.mountainview.play.R.id.payment_container, 44);
        sViewsWithIds.put(com.eldevan.mountainview.play.R.id.payment_list_icon, 45);
        sViewsWithIds.put(com.eldevan.mountainview.play.R.id.payment_swipe_arrow, 46);
        sViewsWithIds.put(com.eldevan.mountainview.play.R.id.payment_title, 47);
        sViewsWithIds.put(com.eldevan.mountainview.play.R.id.payment_subtext, 48);
        sViewsWithIds.put(com.eldevan.mountainview.play.R.id.help_container, 49);
        sViewsWithIds.put(com.eldevan.mountainview.play.R.id.help_title, 50);
        sViewsWithIds.put(com.eldevan.mountainview.play.R.id.pending_faq, 51);
        sViewsWithIds.put(com.eldevan.mountainview.play.R.id.check_in, 52);
        sViewsWithIds.put(com.eldevan.mountainview.play.R.id.resend_confirm_email, 53);
        sViewsWithIds.put(com.eldevan.mountainview.play.R.id.rebook_connection, 54);
        sViewsWithIds.put(com.eldevan.mountainview.play.R.id.other_requests, 55);
    }

    // invalidate all = 1 << 7;
    // topBanner variable = 1 << 6;
    // adapter variable = 1 << 5;
    // state variable = 1 << 4;
    // announcementRows variable = 1 << 3;
    // seatsLineItem binding = 1 << 2;
    // rentalDeals binding = 1 << 1;
    // hopperTreesItem binding = 1;

    public FragmentTripDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 56-entry array using sIncludes and
        // sViewsWithIds, and the private constructor then casts entries by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 56, sIncludes, sViewsWithIds));
    }

    private FragmentTripDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument's slot index must match the position mapBindings assigned from the layout;
        // a wrong index would give a ClassCastException or the wrong view.
        super(bindingComponent, root
            , (android.widget.TextView) bindings[52]
            , (com.eldevan.mountainview.views.UntouchableRecyclerView) bindings[14]
            , (android.widget.RelativeLayout) bindings[34]
            , (androidx.compose.ui.platform.ComposeView) bindings[5]
            , (com.eldevan.mountainview.hoppertrees.databinding.ItemRowHopperTreesBinding) bindings[18]
            , (android.widget.LinearLayout) bindings[6]
            , (com.eldevan.mountainview.booking.tripdetail.views.ItineraryCard) bindings[20]
            , (android.widget.TextView) bindings[55]
            , (android.widget.RelativeLayout) bindings[44]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[51]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (android.widget.TextView) bindings[54]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (com.eldevan.ground.rental.databinding.RentalDealsViewBinding) bindings[19]
            , (android.widget.TextView) bindings[53]
            , (com.eldevan.mountainview.core.databinding.ViewLineItemBinding) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[39]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[42]
            , (com.eldevan.mountainview.activities.routefunnel.sliceselection.TripSummaryView) bindings[33]
        );
        // Clearing the tag removes the marker the layout left on bound views, so the tag is free
        // for other uses once binding owns the view.
        this.entryPoints.setTag(null);
        this.homesXSellContainer.setTag(null);
        // Registers the include as a child of this binding so that its own changes reach
        // onFieldChange and it shares this binding's lifecycle owner.
        setContainedBinding(this.hopperTreesItem);
        this.hotelXSell.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        this.mboundView11 = (ViewLegacyBannerBinding) bindings[15];
        setContainedBinding(this.mboundView11);
        this.mboundView12 = (ViewFeatureUpsellBinding) bindings[16];
        setContainedBinding(this.mboundView12);
        this.mboundView13 = (LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.predictionActionsViewFlights.setTag(null);
        this.rentCarContainer.setTag(null);
        this.rentCarMessage.setTag(null);
        this.rentCarTitle.setTag(null);
        setContainedBinding(this.rentalDeals);
        setContainedBinding(this.seatsLineItem);
        this.summaryCarousel.setTag(null);
        // Stores this binding as the root view's tag, so the binding can later be found from the
        // view.
        setRootTag(root);
        // Forces the first executeBindings to apply every expression, because the 0x80 bit matches
        // every mask there.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs: 0x80 alone is enough, since every mask in executeBindings
            // includes it.
            mDirtyFlags = 128L;
        }
        // Children are invalidated as well, so a full rebind also refreshes values the children
        // compute themselves.
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
        seatsLineItem.invalidateAll();
        hopperTreesItem.invalidateAll();
        rentalDeals.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own pending bits are checked under the lock; the children are then asked in turn,
            // and any one with pending work makes the whole binding report true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView12.hasPendingBindings()) {
            return true;
        }
        if (seatsLineItem.hasPendingBindings()) {
            return true;
        }
        if (hopperTreesItem.hasPendingBindings()) {
            return true;
        }
        if (rentalDeals.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Maps variable ids to setters: 4 announcement rows, 109 state, 2 adapter, 124 top banner;
        // any other id leaves nothing set and returns false.
        boolean variableSet = true;
        if (4 == variableId) {
            setAnnouncementRows((List<AnnouncementRow>) variable);
        }
        else if (109 == variableId) {
            setState((State) variable);
        }
        else if (2 == variableId) {
            setAdapter((CarouselAdapter) variable);
        }
        else if (124 == variableId) {
            setTopBanner((LegacyBanner) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAnnouncementRows(@Nullable List<AnnouncementRow> AnnouncementRows) {
        // Each setter follows the same order: store the value, set its own dirty bit under the
        // lock, notify observers of that property id, then schedule a rebind.
        this.mAnnouncementRows = AnnouncementRows;
        synchronized(this) {
            // Bit 0x8 selects only the announcement rows expression (mask 0x88) in
            // executeBindings.
            mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setState(@Nullable State State) {
        this.mState = State;
        synchronized(this) {
            // Bit 0x10 drives the whole State-derived block (mask 0x90), which rebinds most views
            // on the screen.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }
    @Override
    public void setTopBanner(@Nullable LegacyBanner TopBanner) {
        this.mTopBanner = TopBanner;
        synchronized(this) {
            // Bit 0x40 selects only the top banner update (mask 0xc0).
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(124);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable CarouselAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0x20 selects only the carousel adapter assignment (mask 0xa0).
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The owner is passed down so that observable data inside the included layouts is observed
        // with the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
        seatsLineItem.setLifecycleOwner(lifecycleOwner);
        hopperTreesItem.setLifecycleOwner(lifecycleOwner);
        rentalDeals.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids 0, 1 and 2 are the hopper trees, rental deals and seats line item
        // includes; any other id is reported as not handled.
        switch (localFieldId) {
            case 0 :
                return onChangeHopperTreesItem((com.eldevan.mountainview.hoppertrees.databinding.ItemRowHopperTreesBinding) object, fieldId);
            case 1 :
                return onChangeRentalDeals((com.eldevan.ground.rental.databinding.RentalDealsViewBinding) object, fieldId);
            case 2 :
                return onChangeSeatsLineItem((com.eldevan.mountainview.core.databinding.ViewLineItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHopperTreesItem(com.eldevan.mountainview.hoppertrees.databinding.ItemRowHopperTreesBinding HopperTreesItem, int fieldId) {
        // field id 0 means every property of the included binding changed
        if (fieldId == 0) {
            // Sets bit 0x1 and returns true so that a rebind is scheduled; no mask in
            // executeBindings tests bits 0x1–0x4, and the child itself is refreshed by
            // executeBindingsOn.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRentalDeals(com.eldevan.ground.rental.databinding.RentalDealsViewBinding RentalDeals, int fieldId) {
        // Only field id 0 (all properties changed) marks bit 0x2; a change to a single property is
        // reported as not handled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSeatsLineItem(com.eldevan.mountainview.core.databinding.ViewLineItemBinding SeatsLineItem, int fieldId) {
        // Same rule for the seats line item, using bit 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means a setter called while binding is
        // running sets new bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Variables are read into locals once so every expression in this pass sees the same
        // values; mAdapter is read directly at its one use.
        java.util.List<AnnouncementRow> announcementRows = mAnnouncementRows;
        com.eldevan.mountainview.booking.tripsummary.State state = mState;
        LegacyBanner topBanner = mTopBanner;
        HopperTreeRowItem hopperTrees = null;
        XSellConfirmationBanner airXSellBanner = null;
        FeatureUpsell seatsUpsell = null;
        TextState rentCarTitleText = null;
        DrawableState illustration = null;
        Function0<Unit> onBannerClicked = null;
        TextState subtitle = null;
        CarRentalBanner carRentalBanner = null;
        TextState message = null;
        List<Cta> supportFunnels = null;
        Flow flow = null;
        CrossSellBannerData homesXSellBannerData = null;
        Cta shareTrip = null;
        CarRentalDeals carRentalDeals = null;
        Function0<Unit> onClick = null;
        TextState title1 = null;
        LineItem seatsSelected = null;
        boolean hasCarSuggestions = false;
        boolean hasCarouselItems = false;
        // Derived values stay null or false unless state changed or everything was invalidated;
        // with a null state they all stay so, and the apply block below passes those nulls and
        // falses to every view.
        if ((dirtyFlags & 0x90L) != 0)
        {
            List<Cta> carouselItems = null;
            State.XSellBanners airXSell = null;
            if (state != null)
            {
                hopperTrees = state.getHopperTrees();
                supportFunnels = state.getSupportFunnels();
                seatsSelected = state.getSeatsSelected();
                flow = state.getFlow();
                shareTrip = state.getShareTrip();
                homesXSellBannerData = state.getHomesXSellBannerData();
                carouselItems = state.getCarouselItems();
                seatsUpsell = state.getSeatsUpsell();
                airXSell = state.getAirXSell();
                carRentalDeals = state.getCarRentalDeals();
            }
            // A null carousel list counts as size 0: three items give hasCarouselItems true, while
            // null or empty gives false.
            int carouselItemsSize = carouselItems != null ? carouselItems.size() : 0;
            if (airXSell != null)
            {
                airXSellBanner = airXSell.getAirXSellBanner();
            }
            if (carRentalDeals != null)
            {
                carRentalBanner = carRentalDeals.getCarRentalBanner();
                Collection<?> carSuggestions = carRentalDeals.getCarSuggestions();
                // False when there are no deals, the suggestions are null, or the collection is
                // empty; one or more suggestions gives true.
                hasCarSuggestions = carSuggestions != null ? !carSuggestions.isEmpty() : false;
            }
            hasCarouselItems = carouselItemsSize > 0;
            // Banner fields are read only after airXSellBanner is known to be non-null, so a
            // missing airXSell or banner leaves illustration, title, message and click handler
            // null.
            if (airXSellBanner != null)
            {
                illustration = airXSellBanner.getIllustration();
                message = airXSellBanner.getMessage();
                onClick = airXSellBanner.getOnClick();
                title1 = airXSellBanner.getTitle();
            }
            if (carRentalBanner != null)
            {
                onBannerClicked = carRentalBanner.getOnBannerClicked();
                subtitle = carRentalBanner.getSubtitle();
                rentCarTitleText = carRentalBanner.getTitle();
            }
        }

        // Same mask as the derivation block, so only values derived in this pass are pushed to the
        // views.
        if ((dirtyFlags & 0x90L) != 0) {
            com.eldevan.databinding.Bindings.visibility(this.entryPoints, flow);
            com.eldevan.mountainview.homes.cross.sell.views.filghts.Bindings.bindFlightsCrossSell(this.homesXSellContainer, homesXSellBannerData);
            // Visibility of each include follows its item, and the item is then handed to the
            // child binding, which binds it in executeBindingsOn below.
            com.eldevan.databinding.Bindings.visibility(this.hopperTreesItem.getRoot(), hopperTrees);
            this.hopperTreesItem.setItem(hopperTrees);
            com.eldevan.databinding.Bindings.onClick(this.hotelXSell, onClick);
            com.eldevan.databinding.Bindings.visibility(this.hotelXSell, airXSellBanner);
            com.eldevan.databinding.Bindings.visibility(this.mboundView12.getRoot(), seatsUpsell);
            this.mboundView12.setState(seatsUpsell);
            com.eldevan.selfserve.bookings.Bindings.supportFunnelItems(this.mboundView4, supportFunnels);
            com.eldevan.databinding.Bindings.safeDrawable(this.mboundView7, illustration);
            com.eldevan.databinding.Bindings.safeText(this.mboundView8, title1);
            com.eldevan.databinding.Bindings.safeText(this.mboundView9, message);
            com.eldevan.databinding.Bindings.ctaButton(this.predictionActionsViewFlights, shareTrip, null);
            com.eldevan.databinding.Bindings.onClick(this.rentCarContainer, onBannerClicked);
            com.eldevan.databinding.Bindings.visibility(this.rentCarContainer, carRentalBanner);
            com.eldevan.databinding.Bindings.safeText(this.rentCarMessage, subtitle);
            com.eldevan.databinding.Bindings.safeText(this.rentCarTitle, rentCarTitleText);
            // Rental deals visibility depends on having at least one suggestion, not just on
            // carRentalDeals being present, while the deals object itself is always passed to the
            // child.
            com.eldevan.databinding.Bindings.visibility(this.rentalDeals.getRoot(), hasCarSuggestions);
            this.rentalDeals.setItem(carRentalDeals);
            com.eldevan.databinding.Bindings.visibility(this.seatsLineItem.getRoot(), seatsSelected);
            this.seatsLineItem.setLineItem(seatsSelected);
            com.eldevan.databinding.Bindings.visibility(this.summaryCarousel, hasCarouselItems);
        }
        // Mask 0xc0 matches a top banner change or a full invalidate.
        if ((dirtyFlags & 0xc0L) != 0) {
            this.mboundView11.setBanner(topBanner);
            com.eldevan.databinding.Bindings.visibility(this.mboundView11.getRoot(), topBanner);
        }
        // Mask 0x88 matches an announcement rows change or a full invalidate.
        if ((dirtyFlags & 0x88L) != 0) {
            com.eldevan.hopper_ui.views.announcementrow.Bindings.announcementRows(this.mboundView13, announcementRows);
        }
        // Mask 0xa0 matches an adapter change or a full invalidate.
        if ((dirtyFlags & 0xa0L) != 0) {
            com.eldevan.databinding.Bindings.adapter(this.summaryCarousel, mAdapter, false, false);
        }
        // Children run after their variables were set above, so they bind the new values in this
        // same pass rather than waiting for another frame.
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView12);
        executeBindingsOn(seatsLineItem);
        executeBindingsOn(hopperTreesItem);
        executeBindingsOn(rentalDeals);
    }
}
