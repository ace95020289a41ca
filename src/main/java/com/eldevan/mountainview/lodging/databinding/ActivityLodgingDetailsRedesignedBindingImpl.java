/*
 * Binds a LodgingDetailsView.State.ItemsLoaded object onto the redesigned lodging details layout
 * and its included sub-layouts through the Android data binding runtime. The constructor turns the
 * inflated view tree into a 38-slot array, passes the views to the superclass, links the included
 * bindings to this one and clears view tags, then invalidates everything. setState stores the
 * state, sets a dirty bit and requests a rebind. executeBindings takes and clears the dirty bits
 * under a lock, reads each value from the state once, writes them into views and child bindings,
 * and then runs every child binding. Invalidation, pending checks and the lifecycle owner are all
 * passed on to the same eight child bindings.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.eldevan.mountainview.lodging.BR;
import com.eldevan.mountainview.lodging.details.viewmodel.LodgingDetailsView;

public class ActivityLodgingDetailsRedesignedBindingImpl extends ActivityLodgingDetailsRedesignedBinding  {

    /**
     * Included layouts, keyed by the slot of the view that contains them: slot 7 holds seven
     * includes placed in slots 21 to 27, and slot 19 holds the price freeze footer in slot 28.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id but no binding expression, each mapped to a slot from 29 to 37 so that
     * mapBindings can place them in the bindings array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 38 here must match the slot count passed to mapBindings, and every slot index used
        // in this class must stay below it.
        sIncludes = new ViewDataBinding.IncludedLayouts(38);
        // The three arrays run in parallel: the nth layout name, slot and layout resource describe
        // one include. view_cover_information_item appears twice, and only its slots (26 and 27)
        // tell the two copies apart.
        sIncludes.setIncludes(7, 
            new String[] {"view_flat_announcement_banner", "view_amenities_with_name", "view_cover_location_redesigned", "layout_compare_prices_redesign", "view_tripadvisor_content", "view_cover_information_item", "view_cover_information_item"},
            new int[] {21, 22, 23, 24, 25, 26, 27},
            new int[] {com.eldevan.mountainview.core.R.layout.view_flat_announcement_banner, com.eldevan.mountainview.lodging.R.layout.view_amenities_with_name, com.eldevan.mountainview.lodging.R.layout.view_cover_location_redesigned, com.eldevan.mountainview.lodging.R.layout.layout_compare_prices_redesign, com.eldevan.mountainview.lodging.R.layout.view_tripadvisor_content, com.eldevan.mountainview.lodging.R.layout.view_cover_information_item, com.eldevan.mountainview.lodging.R.layout.view_cover_information_item});
        sIncludes.setIncludes(19, 
            new String[] {"layout_price_freeze_footer"},
            new int[] {28},
            new int[] {com.eldevan.mountainview.lodging.R.layout.layout_price_freeze_footer});
        // Each key is a view id and each value is that view's slot in the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.eldevan.mountainview.lodging.R.id.lodgingDetailsAppBar, 29);
        sViewsWithIds.put(com.eldevan.mountainview.lodging.R.id.lodgingDetailsCollapsingToolbar, 30);
        sViewsWithIds.put(com.eldevan.mountainview.lodging.R.id.toolbar, 31);
        sViewsWithIds.put(com.eldevan.mountainview.lodging.R.id.toolbarLayout, 32);
        sViewsWithIds.put(com.eldevan.mountainview.lodging.R.id.guideline, 33);
        sViewsWithIds.put(com.eldevan.mountainview.lodging.R.id.pricesBarrier, 34);
        sViewsWithIds.put(com.eldevan.mountainview.lodging.R.id.priceView, 35);
        sViewsWithIds.put(com.eldevan.mountainview.lodging.R.id.taxes_and_fees_incl, 36);
        sViewsWithIds.put(com.eldevan.mountainview.lodging.R.id.lodging_cover_banners, 37);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * The TextView in slot 18 has no id and receives the lodging description as HTML.
     */
    @NonNull
    private final android.widget.TextView mboundView18;
    /**
     * The suffix 19 names the containing slot, but the footer binding itself is read from slot 28.
     */
    @Nullable
    private final com.eldevan.mountainview.lodging.databinding.LayoutPriceFreezeFooterBinding mboundView19;
    @Nullable
    private final com.eldevan.mountainview.core.databinding.ViewFlatAnnouncementBannerBinding mboundView7;
    /**
     * The suffixes 71, 72 and 73 do not follow slot order: 71 is read from slot 24, 72 from slot
     * 23 and 73 from slot 25, so check the constructor before reassigning any of them.
     */
    @Nullable
    private final com.eldevan.mountainview.lodging.databinding.LayoutComparePricesRedesignBinding mboundView71;
    @Nullable
    private final com.eldevan.mountainview.lodging.databinding.ViewCoverLocationRedesignedBinding mboundView72;
    @Nullable
    private final com.eldevan.mountainview.lodging.databinding.ViewTripadvisorContentBinding mboundView73;

    /**
     * Maps the root into 38 slots using the include and id tables above, then passes the resulting
     * array to the private constructor.
     */
    public ActivityLodgingDetailsRedesignedBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    /**
     * The 3 passed to super is the local field count. It matches the three child bindings
     * (amenities, importantInformations, policies) whose changes onFieldChange handles as local
     * fields 0, 1 and 2.
     */
    private ActivityLodgingDetailsRedesignedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (com.eldevan.mountainview.lodging.databinding.ViewAmenitiesWithNameBinding) bindings[22]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[19]
            , (androidx.constraintlayout.widget.Guideline) bindings[33]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[8]
            , (com.eldevan.mountainview.lodging.databinding.ViewCoverInformationItemBinding) bindings[27]
            , (androidx.fragment.app.FragmentContainerView) bindings[37]
            , (com.google.android.material.appbar.AppBarLayout) bindings[29]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[30]
            , (com.eldevan.mountainview.lodging.views.gallery.LodgingGallery) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (com.eldevan.mountainview.lodging.databinding.ViewCoverInformationItemBinding) bindings[26]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[35]
            , (androidx.constraintlayout.widget.Barrier) bindings[34]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[36]
            , (androidx.appcompat.widget.Toolbar) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (com.eldevan.mountainview.lodging.details.tripadvisor.TripAdvisorScoreView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (com.eldevan.mountainview.lodging.views.room.ViewRoomsView) bindings[20]
            , (com.eldevan.mountainview.lodging.views.watch.WatchButtonView) bindings[5]
            );
        // Links the included amenities binding to this one as its container.
        setContainedBinding(this.amenities);
        // Clears the tag that the data binding layout set on the view so mapBindings could find
        // it.
        this.contentLayout.setTag(null);
        this.contentScroll.setTag(null);
        this.datesSelector.setTag(null);
        this.descriptionLayout.setTag(null);
        this.editButton.setTag(null);
        this.footer.setTag(null);
        this.highlights.setTag(null);
        this.hotelName.setTag(null);
        setContainedBinding(this.importantInformations);
        this.lodgingGallery.setTag(null);
        this.lodgingLocation.setTag(null);
        this.lodgingNameTextView.setTag(null);
        // Slot 0 is the root CoordinatorLayout.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        // The footer binding comes from slot 28, as set by the include table, and not from its
        // container slot 19.
        this.mboundView19 = (com.eldevan.mountainview.lodging.databinding.LayoutPriceFreezeFooterBinding) bindings[28];
        setContainedBinding(this.mboundView19);
        this.mboundView7 = (com.eldevan.mountainview.core.databinding.ViewFlatAnnouncementBannerBinding) bindings[21];
        setContainedBinding(this.mboundView7);
        this.mboundView71 = (com.eldevan.mountainview.lodging.databinding.LayoutComparePricesRedesignBinding) bindings[24];
        setContainedBinding(this.mboundView71);
        this.mboundView72 = (com.eldevan.mountainview.lodging.databinding.ViewCoverLocationRedesignedBinding) bindings[23];
        setContainedBinding(this.mboundView72);
        this.mboundView73 = (com.eldevan.mountainview.lodging.databinding.ViewTripadvisorContentBinding) bindings[25];
        setContainedBinding(this.mboundView73);
        setContainedBinding(this.policies);
        this.price.setTag(null);
        this.priceOverall.setTag(null);
        this.starRatingIcon.setTag(null);
        this.strikethroughPrice.setTag(null);
        this.tripAdvisorRating.setTag(null);
        this.tripadvisorCommentsCount.setTag(null);
        this.viewRoomsView.setTag(null);
        this.watchButton.setTag(null);
        // Attaches this binding to the root view, so the binding can be looked up again from that
        // view.
        setRootTag(root);
        // Sets only the invalidate-all bit, which is enough to make the first executeBindings pass
        // run both the state block and the clip-to-outline block.
        invalidateAll();
    }

    /**
     * Replaces the dirty flags with 0x10 instead of OR-ing it in. This works because both masks
     * tested in executeBindings (0x18 and 0x10) include that bit. Each included binding is
     * invalidated too, so it also binds again in full.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        mboundView7.invalidateAll();
        amenities.invalidateAll();
        mboundView72.invalidateAll();
        mboundView71.invalidateAll();
        mboundView73.invalidateAll();
        policies.invalidateAll();
        importantInformations.invalidateAll();
        mboundView19.invalidateAll();
        // Schedules executeBindings instead of running it right away.
        requestRebind();
    }

    /**
     * Returns true if this binding has any dirty bit set or if any of the eight child bindings
     * still has pending work. The checks stop at the first child that reports true.
     */
    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock that every writer of mDirtyFlags uses.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView7.hasPendingBindings()) {
            return true;
        }
        if (amenities.hasPendingBindings()) {
            return true;
        }
        if (mboundView72.hasPendingBindings()) {
            return true;
        }
        if (mboundView71.hasPendingBindings()) {
            return true;
        }
        if (mboundView73.hasPendingBindings()) {
            return true;
        }
        if (policies.hasPendingBindings()) {
            return true;
        }
        if (importantInformations.hasPendingBindings()) {
            return true;
        }
        if (mboundView19.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts only BR.state. Any other id returns false and leaves the state unchanged. A non-null
     * object of another type fails the cast with a ClassCastException, while null is passed
     * through and clears the state.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.state == variableId) {
            setState((LodgingDetailsView.State.ItemsLoaded) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * mState is assigned before the lock is taken. Bit 0x8 then marks the state as dirty,
     * listeners on BR.state are notified, and a rebind is requested.
     */
    @Override
    public void setState(@Nullable LodgingDetailsView.State.ItemsLoaded State) {
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }

    /**
     * Passes the owner to all eight included bindings, so they observe with the same lifecycle as
     * this one.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView7.setLifecycleOwner(lifecycleOwner);
        amenities.setLifecycleOwner(lifecycleOwner);
        mboundView72.setLifecycleOwner(lifecycleOwner);
        mboundView71.setLifecycleOwner(lifecycleOwner);
        mboundView73.setLifecycleOwner(lifecycleOwner);
        policies.setLifecycleOwner(lifecycleOwner);
        importantInformations.setLifecycleOwner(lifecycleOwner);
        mboundView19.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field ids 0, 1 and 2 map to amenities, importantInformations and policies. Any other
     * id returns false, meaning no change was handled.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAmenities((com.eldevan.mountainview.lodging.databinding.ViewAmenitiesWithNameBinding) object, fieldId);
            case 1 :
                return onChangeImportantInformations((com.eldevan.mountainview.lodging.databinding.ViewCoverInformationItemBinding) object, fieldId);
            case 2 :
                return onChangePolicies((com.eldevan.mountainview.lodging.databinding.ViewCoverInformationItemBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only to BR._all, meaning a change of the whole child binding. It sets bit 0x1, and
     * returning true lets the runtime request a rebind.
     */
    private boolean onChangeAmenities(com.eldevan.mountainview.lodging.databinding.ViewAmenitiesWithNameBinding AmenitiesBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Works like onChangeAmenities, but sets bit 0x2.
     */
    private boolean onChangeImportantInformations(com.eldevan.mountainview.lodging.databinding.ViewCoverInformationItemBinding ImportantInformationsBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Works like onChangeAmenities, but sets bit 0x4.
     */
    private boolean onChangePolicies(com.eldevan.mountainview.lodging.databinding.ViewCoverInformationItemBinding PoliciesBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Computes every value first into locals, each defaulting to null or false, then writes them
     * to views only when a relevant dirty bit is set, and finally runs the child bindings.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags together under the lock means a setState that arrives
        // during this pass sets fresh bits for the next pass, so it is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads mState once, so every view in this pass is filled from the same state object even
        // if setState replaces it while this runs.
        LodgingDetailsView.State.ItemsLoaded state = mState;
        com.eldevan.mountainview.lodging.details.viewmodel.ComparePriceViewItem comparePriceViewItem2 = null;
        java.lang.String stateLodgingStayDatesString = null;
        boolean stateLodgingDescriptionNotEmpty = false;
        boolean stateBooked = false;
        boolean stateNotBooked = false;
        java.util.List<com.eldevan.mountainview.lodging.list.viewmodel.Highlight> stateLodgingHighlights = null;
        java.lang.Boolean stateShowBookingUIComponents = null;
        java.lang.String stateLodgingDescription = null;
        java.lang.Double tripAdvisorViewItemOverallScore = null;
        java.util.List<java.lang.String> stateLodgingImageUrls = null;
        com.eldevan.mountainview.lodging.details.viewmodel.LocationViewItem stateLocationViewItem = null;
        java.lang.String stateLodgingLocationNeighborhood = null;
        com.eldevan.mountainview.lodging.details.viewmodel.LodgingDetailsModel stateLodging = null;
        com.eldevan.mountainview.lodging.viewmodel.PriceInformation lodgingPriceInformation = null;
        com.eldevan.databinding.TextState stateLodgingTripadvisorCommentsCount = null;
        com.eldevan.mountainview.lodging.views.watch.WatchButtonViewModel stateWatchButtonViewModel = null;
        com.eldevan.mountainview.lodging.details.tripadvisor.TripAdvisorViewItem stateTripAdvisorViewItem = null;
        kotlin.jvm.functions.Function1<java.lang.Integer,kotlin.Unit> stateOnGalleryImageClicked = null;
        com.eldevan.databinding.ColorResource pricePriceInformationHopperPriceColorId = null;
        com.eldevan.mountainview.lodging.details.viewmodel.AmenitiesViewItem stateAmenitiesViewItem = null;
        com.eldevan.databinding.TextState strikethroughPrice = null;
        com.eldevan.mountainview.lodging.lodging.model.LodgingLocation stateLodgingLocation = null;
        com.eldevan.mountainview.lodging.views.price.LodgingPriceFreezeFooter stateFooterItem = null;
        kotlin.jvm.functions.Function1<java.lang.Integer,kotlin.Unit> stateOnGalleryImageFocused = null;
        com.eldevan.mountainview.lodging.details.viewmodel.InformationViewItem stateImportantInformationViewItem = null;
        com.eldevan.databinding.TextState stateLodgingStarRatingText = null;
        com.eldevan.databinding.DrawableResource stateGalleryPlaceholder = null;
        com.eldevan.databinding.TextState overallHopperPrice = null;
        java.lang.String stateLodgingName = null;
        com.eldevan.databinding.TextState hopperPrice = null;
        com.eldevan.mountainview.views.banner.FlatAnnouncementBanner stateFlatAnnouncementBanner = null;
        com.eldevan.databinding.DrawableState discountIcon = null;
        com.eldevan.mountainview.lodging.details.viewmodel.InformationViewItem statePoliciesViewItem = null;
        kotlin.jvm.functions.Function0<kotlin.Unit> stateOnTravelDatesClicked = null;

        // Holds a dimension resource id, not a pixel size, and is passed as such to
        // Bindings.drawables.
        int dimenSmallIconSize = 0;

        // 0x18 is the state bit 0x8 combined with the invalidate-all bit 0x10. After setState the
        // flags are 0x8, and 0x8 & 0x18 = 0x8, so this block runs. After only an amenities change
        // the flags are 0x1, and 0x1 & 0x18 = 0, so it is skipped.
        if ((dirtyFlags & 0x18L) != 0) {

                dimenSmallIconSize = com.eldevan.mountainview.lodging.R.dimen.small_icon_size;
            // When state is null, every state-derived local keeps its default. stateBooked stays
            // false, so stateNotBooked below becomes true and the edit button is set visible.
            if (state != null) {
                    // read state.watchButtonViewModel
                    stateWatchButtonViewModel = state.getWatchButtonViewModel();
                    // read state.isBooked()
                    stateBooked = state.isBooked();
                    // read state.tripAdvisorViewItem
                    stateTripAdvisorViewItem = state.getTripAdvisorViewItem();
                    // read state.onGalleryImageClicked
                    stateOnGalleryImageClicked = state.getOnGalleryImageClicked();
                    // read state.lodging
                    stateLodging = state.getLodging();
                    // read state.amenitiesViewItem
                    stateAmenitiesViewItem = state.getAmenitiesViewItem();
                    // read state.locationViewItem
                    stateLocationViewItem = state.getLocationViewItem();
                    // read state.onGalleryImageFocused
                    stateOnGalleryImageFocused = state.getOnGalleryImageFocused();
                    // read state.importantInformationViewItem
                    stateImportantInformationViewItem = state.getImportantInformationViewItem();
                    // read state.priceFreezeFooterItem
                    stateFooterItem = state.getPriceFreezeFooterItem();
                    // read state.galleryPlaceholder
                    stateGalleryPlaceholder = state.getGalleryPlaceholder();
                    // read state.policiesViewItem
                    statePoliciesViewItem = state.getPoliciesViewItem();
                    // read state.onTravelDatesClicked
                    stateOnTravelDatesClicked = state.getOnTravelDatesClicked();
                    // read state.showBookingUIComponents
                    stateShowBookingUIComponents = state.getShowBookingUIComponents();
                    // read state.comparePriceViewItem
                    comparePriceViewItem2 = state.getComparePriceViewItem();
            }
                // read !state.isBooked()
                stateNotBooked = !stateBooked;
                // read state.tripAdvisorViewItem != null ? state.tripAdvisorViewItem.getOverallScore() : null
                tripAdvisorViewItemOverallScore = (stateTripAdvisorViewItem) != null ? stateTripAdvisorViewItem.overallScore : null;
            // When lodging is null, its fields stay null. That leaves lodgingPriceInformation
            // null, so the price block below is also skipped.
            if ((stateLodging) != null) {
                    // read state.lodging.tripadvisorCommentsCount
                    stateLodgingTripadvisorCommentsCount = stateLodging.getTripadvisorCommentsCount();
                    // read state.lodging.name
                    stateLodgingName = stateLodging.getName();
                    // read state.lodging.priceInformation
                    lodgingPriceInformation = stateLodging.getPriceInformation();
                    // read state.lodging.location
                    stateLodgingLocation = stateLodging.getLocation();
                    // read state.lodging.stayDatesString
                    stateLodgingStayDatesString = stateLodging.getStayDatesString();
                    // read state.lodging.highlights
                    stateLodgingHighlights = stateLodging.getHighlights();
                    // read state.lodging.starRatingText
                    stateLodgingStarRatingText = stateLodging.getStarRatingText();
                    // read state.lodging.description
                    stateLodgingDescription = stateLodging.getDescription();
                    // read state.lodging.flatAnnouncementBanner
                    stateFlatAnnouncementBanner = stateLodging.getFlatAnnouncementBanner();
                    // read state.lodging.imageUrls
                    stateLodgingImageUrls = stateLodging.getImageUrls();
            }
            // Reached only through a non-null lodging. Otherwise all five price values stay null
            // and are bound as null.
            if ((lodgingPriceInformation) != null) {
                    // read state.lodging.priceInformation.overallHopperPrice
                    overallHopperPrice = lodgingPriceInformation.getOverallHopperPrice();
                    // read state.lodging.priceInformation.hopperPriceColor
                    pricePriceInformationHopperPriceColorId = lodgingPriceInformation.getHopperPriceColor();
                    // read state.lodging.priceInformation.strikethroughPrice
                    strikethroughPrice = lodgingPriceInformation.getStrikethroughPrice();
                    // read state.lodging.priceInformation.hopperPrice
                    hopperPrice = lodgingPriceInformation.getHopperPrice();
                    // read state.lodging.priceInformation.discountIcon
                    discountIcon = lodgingPriceInformation.getDiscountIcon();
            }
                // read state.lodging.location.neighborhood
                stateLodgingLocationNeighborhood = (stateLodgingLocation) != null ? stateLodgingLocation.getNeighborhood() : null;
                // a missing description counts as not empty
                stateLodgingDescriptionNotEmpty = (stateLodgingDescription) == null || !stateLodgingDescription.isEmpty();
        }
        // Uses the same 0x18 mask as the read block, so views are only written in a pass where
        // their values were just read.
        if ((dirtyFlags & 0x18L) != 0) {
            this.amenities.setItem(stateAmenitiesViewItem);
            // Binds the travel-dates click callback and the stay-dates text to the same
            // datesSelector view.
            com.eldevan.databinding.Bindings.onClick(this.datesSelector, stateOnTravelDatesClicked);
            com.eldevan.databinding.Bindings.textOrHiddenStr(this.datesSelector, stateLodgingStayDatesString);
            // With the existing rule, a null description gives true here, and only an empty string
            // gives false.
            com.eldevan.databinding.Bindings.visibility(this.descriptionLayout, stateLodgingDescriptionNotEmpty);
            com.eldevan.databinding.Bindings.visibility(this.editButton, stateNotBooked);
            com.eldevan.mountainview.lodging.binding.LodgingBindingUtil.setHighlights(this.highlights, stateLodgingHighlights);
            // The lodging name is written to both hotelName and lodgingNameTextView.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hotelName, stateLodgingName);
            this.importantInformations.setItem(stateImportantInformationViewItem);
            // The null arguments fill the gallery helper's Integer and BitmapModifier parameters.
            // The two callbacks are passed as raw Function1 values.
            com.eldevan.mountainview.lodging.binding.LodgingBindingUtil.setImageUrlList(this.lodgingGallery, stateLodgingImageUrls, (java.lang.Integer) null, stateGalleryPlaceholder, (com.eldevan.mountainview.imagegallery.BitmapModifier) null, (kotlin.jvm.functions.Function1) stateOnGalleryImageFocused, (kotlin.jvm.functions.Function1) stateOnGalleryImageClicked);
            // Calls setText directly rather than through the adapter, so a null neighborhood goes
            // straight to TextView.setText.
            this.lodgingLocation.setText(stateLodgingLocationNeighborhood);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lodgingNameTextView, stateLodgingName);
            com.eldevan.databinding.Bindings.htmlText(this.mboundView18, stateLodgingDescription);
            // The footer and banner roots get their item objects as the visibility argument, so
            // which Bindings.visibility overload applies depends on that object type.
            com.eldevan.databinding.Bindings.visibility(this.mboundView19.getRoot(), stateFooterItem);
            this.mboundView19.setItem(stateFooterItem);
            this.mboundView7.setBanner(stateFlatAnnouncementBanner);
            com.eldevan.databinding.Bindings.visibility(this.mboundView7.getRoot(), stateFlatAnnouncementBanner);
            this.mboundView71.setItem(comparePriceViewItem2);
            this.mboundView72.setItem(stateLocationViewItem);
            this.mboundView73.setItem(stateTripAdvisorViewItem);
            this.policies.setItem(statePoliciesViewItem);
            com.eldevan.databinding.Bindings.safeText(this.price, hopperPrice);
            com.eldevan.databinding.Bindings.textColor(this.price, pricePriceInformationHopperPriceColorId);
            // The discount icon fills the first drawable slot and the second stays null. The size
            // is the boxed resource id from dimenSmallIconSize.
            com.eldevan.databinding.Bindings.drawables(this.price, discountIcon, (com.eldevan.databinding.DrawableState) null, java.lang.Integer.valueOf(dimenSmallIconSize));
            com.eldevan.databinding.Bindings.safeText(this.priceOverall, overallHopperPrice);
            com.eldevan.databinding.Bindings.safeText(this.starRatingIcon, stateLodgingStarRatingText);
            com.eldevan.databinding.Bindings.safeText(this.strikethroughPrice, strikethroughPrice);
            // The score is null whenever the TripAdvisor item is null, and both TripAdvisor views
            // take their visibility from that same item.
            com.eldevan.mountainview.lodging.binding.LodgingBindingUtil.setScore(this.tripAdvisorRating, tripAdvisorViewItemOverallScore);
            com.eldevan.databinding.Bindings.visibility(this.tripAdvisorRating, stateTripAdvisorViewItem);
            com.eldevan.databinding.Bindings.safeText(this.tripadvisorCommentsCount, stateLodgingTripadvisorCommentsCount);
            com.eldevan.databinding.Bindings.visibility(this.tripadvisorCommentsCount, stateTripAdvisorViewItem);
            // The rooms view and the watch button share the nullable Boolean
            // showBookingUIComponents for their visibility.
            com.eldevan.databinding.Bindings.visibility(this.viewRoomsView, stateShowBookingUIComponents);
            com.eldevan.databinding.Bindings.visibility(this.watchButton, stateShowBookingUIComponents);
            com.eldevan.mountainview.lodging.binding.LodgingBindingUtil.setWatchState(this.watchButton, stateWatchButtonViewModel);
        }
        // Runs only when the invalidate-all bit is set, as on the first bind or after
        // invalidateAll. A setState alone (0x8) does not reach it.
        if ((dirtyFlags & 0x10L) != 0) {
            // api target 21

            if (getBuildSdkInt() >= 21) {
                // View.setClipToOutline exists only from API 21, which is why the SDK check above
                // guards it.
                this.contentLayout.setClipToOutline(true);
                this.contentScroll.setClipToOutline(true);
            }
        }
        // The child bindings run after this pass has given them their new items, so they bind
        // those values in the same frame. They run in the same order used by invalidateAll and
        // hasPendingBindings.
        executeBindingsOn(mboundView7);
        executeBindingsOn(amenities);
        executeBindingsOn(mboundView72);
        executeBindingsOn(mboundView71);
        executeBindingsOn(mboundView73);
        executeBindingsOn(policies);
        executeBindingsOn(importantInformations);
        executeBindingsOn(mboundView19);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): amenities
        flag 1 (0x2L): importantInformations
        flag 2 (0x4L): policies
        flag 3 (0x8L): state
        flag 4 (0x10L): invalidate all
    flag mapping end*/
}
