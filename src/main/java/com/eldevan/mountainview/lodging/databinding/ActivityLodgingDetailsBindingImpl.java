/*
 * Binds a loaded lodging-details state onto the details screen's views and the seven nested
 * bindings included inside it. The constructors map the inflated hierarchy into a 31-slot array,
 * pick out each view by slot and request a first full bind. setState and the amenities change
 * callback only raise bits in a shared dirty mask, under the object's lock. executeBindings later
 * snapshots and clears that mask, reads every needed value from the state with null checks, pushes
 * the values to views and included bindings, and then runs each nested binding's own pending work.
 * invalidateAll, hasPendingBindings and setLifecycleOwner each fan out to the same seven nested
 * bindings.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.text.Html;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.eldevan.databinding.Bindings;
import com.eldevan.mountainview.core.R;
import com.eldevan.mountainview.lodging.BR;

/**
 * Views that only this class touches are kept in the private mboundView fields below. The rest go
 * to the superclass constructor and are read back here as amenities, contentLayout, footer and the
 * like.
 */
public class ActivityLodgingDetailsBindingImpl extends ActivityLodgingDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are 31 slots in all: 0–22 hold views and includes that take part in binding, and
        // 23–30 hold id-only views. The count must match the 31 passed to mapBindings in the
        // public constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(31);
        // Slot 6, read later as contentLayout, hosts six included layouts placed in slots 16–21.
        // The three arrays line up by position, so reordering one without the others would put a
        // binding in the wrong slot.
        sIncludes.setIncludes(6, 
            new String[] {"view_flat_announcement_banner", "layout_compare_prices", "view_watch_tile", "view_cover_location", "view_amenities_horizontal", "view_tripadvisor_content"},
            new int[] {16, 17, 18, 19, 20, 21},
            new int[] {R.layout.view_flat_announcement_banner,
                com.eldevan.mountainview.lodging.R.layout.layout_compare_prices,
                com.eldevan.mountainview.lodging.R.layout.view_watch_tile,
                com.eldevan.mountainview.lodging.R.layout.view_cover_location,
                com.eldevan.mountainview.lodging.R.layout.view_amenities_horizontal,
                com.eldevan.mountainview.lodging.R.layout.view_tripadvisor_content});
        // Slot 14, read later as footer, hosts the price freeze footer include, which lands in
        // slot 22.
        sIncludes.setIncludes(14, 
            new String[] {"layout_price_freeze_footer"},
            new int[] {22},
            new int[] {com.eldevan.mountainview.lodging.R.layout.layout_price_freeze_footer});
        // These views have an id but no binding expression. Mapping them to slots 23–30 lets the
        // private constructor pass them to the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.eldevan.mountainview.lodging.R.id.lodgingDetailsAppBar, 23);
        sViewsWithIds.put(com.eldevan.mountainview.lodging.R.id.lodgingDetailsCollapsingToolbar, 24);
        sViewsWithIds.put(com.eldevan.mountainview.lodging.R.id.toolbar, 25);
        sViewsWithIds.put(com.eldevan.mountainview.lodging.R.id.toolbarLayout, 26);
        sViewsWithIds.put(com.eldevan.mountainview.lodging.R.id.guideline, 27);
        sViewsWithIds.put(com.eldevan.mountainview.lodging.R.id.startRatingIcon, 28);
        sViewsWithIds.put(com.eldevan.mountainview.lodging.R.id.locationIcon, 29);
        sViewsWithIds.put(com.eldevan.mountainview.lodging.R.id.lodging_cover_banners, 30);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootCoordinatorLayout;
    /**
     * Score view fed from the TripAdvisor view item's overallScore field.
     */
    @NonNull
    private final com.eldevan.mountainview.lodging.details.tripadvisor.TripAdvisorScoreView mboundView10;
    /**
     * Score view fed from the lodging's own TripAdvisor score data rather than from the view item.
     */
    @NonNull
    private final com.eldevan.mountainview.lodging.details.tripadvisor.TripAdvisorScoreView mboundView11;
    /**
     * Receives the lodging description through Bindings.htmlText.
     */
    @NonNull
    private final android.widget.TextView mboundView13;
    /**
     * Price freeze footer include taken from slot 22, nested under footer.
     */
    @Nullable
    private final com.eldevan.mountainview.lodging.databinding.LayoutPriceFreezeFooterBinding mboundView14;
    @Nullable
    private final com.eldevan.mountainview.core.databinding.ViewFlatAnnouncementBannerBinding mboundView16;
    @Nullable
    private final com.eldevan.mountainview.lodging.databinding.LayoutComparePricesBinding mboundView17;
    @Nullable
    private final com.eldevan.mountainview.lodging.databinding.ViewWatchTileBinding mboundView18;
    @Nullable
    private final com.eldevan.mountainview.lodging.databinding.ViewCoverLocationBinding mboundView19;
    @Nullable
    private final com.eldevan.mountainview.lodging.databinding.ViewTripadvisorContentBinding mboundView21;

    /**
     * mapBindings walks root and fills the 31 slots using the include table and the id table, then
     * hands the array to the private constructor.
     */
    public ActivityLodgingDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to its view type. The 1 passed to super is the local field count, and that
     * single field, id 0 in onFieldChange, is amenities.
     */
    private ActivityLodgingDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.eldevan.mountainview.lodging.databinding.ViewAmenitiesHorizontalBinding) bindings[20]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[27]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[29]
            , (androidx.fragment.app.FragmentContainerView) bindings[30]
            , (com.google.android.material.appbar.AppBarLayout) bindings[23]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[24]
            , (com.eldevan.mountainview.lodging.views.gallery.LodgingGallery) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[28]
            , (androidx.appcompat.widget.Toolbar) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (com.eldevan.mountainview.lodging.views.room.ViewRoomsView) bindings[15]
            );
        // Registers amenities as contained in this binding, the same step taken below for each
        // other include.
        setContainedBinding(this.amenities);
        // Clears the tag mapBindings used to find this view, leaving the view's tag unset once it
        // has been located.
        this.contentLayout.setTag(null);
        this.contentScroll.setTag(null);
        this.datesSelector.setTag(null);
        this.descriptionLayout.setTag(null);
        this.editButton.setTag(null);
        this.footer.setTag(null);
        this.hotelName.setTag(null);
        this.lodgingGallery.setTag(null);
        this.lodgingLocation.setTag(null);
        this.lodgingNameTextView.setTag(null);
        this.rootCoordinatorLayout =  (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootCoordinatorLayout.setTag(null);
        this.mboundView10 =  (com.eldevan.mountainview.lodging.details.tripadvisor.TripAdvisorScoreView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 =  (com.eldevan.mountainview.lodging.details.tripadvisor.TripAdvisorScoreView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 =  (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 =  (com.eldevan.mountainview.lodging.databinding.LayoutPriceFreezeFooterBinding) bindings[22];
        setContainedBinding(this.mboundView14);
        this.mboundView16 =  (com.eldevan.mountainview.core.databinding.ViewFlatAnnouncementBannerBinding) bindings[16];
        setContainedBinding(this.mboundView16);
        this.mboundView17 =  (com.eldevan.mountainview.lodging.databinding.LayoutComparePricesBinding) bindings[17];
        setContainedBinding(this.mboundView17);
        this.mboundView18 =  (com.eldevan.mountainview.lodging.databinding.ViewWatchTileBinding) bindings[18];
        setContainedBinding(this.mboundView18);
        this.mboundView19 =  (com.eldevan.mountainview.lodging.databinding.ViewCoverLocationBinding) bindings[19];
        setContainedBinding(this.mboundView19);
        this.mboundView21 =  (com.eldevan.mountainview.lodging.databinding.ViewTripadvisorContentBinding) bindings[21];
        setContainedBinding(this.mboundView21);
        this.starRating.setTag(null);
        this.viewRoomsView.setTag(null);
        // Stores this binding on the root view so a later bind call on the same view can find it.
        setRootTag(root);
        // Must come last, because invalidateAll dereferences every included-binding field assigned
        // above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the mask with just bit 0x4. That bit alone still passes executeBindings' 0x6
        // test and is the only bit that enables the clip-to-outline step.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        this.mboundView16.invalidateAll();
        this.mboundView17.invalidateAll();
        this.mboundView18.invalidateAll();
        this.mboundView19.invalidateAll();
        amenities.invalidateAll();
        this.mboundView21.invalidateAll();
        this.mboundView14.invalidateAll();
        // Schedules executeBindings instead of running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks its own mask under the lock, then asks each nested binding outside it; the
            // first pending one ends the search with true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.mboundView16.hasPendingBindings()) {
            return true;
        }
        if (this.mboundView17.hasPendingBindings()) {
            return true;
        }
        if (this.mboundView18.hasPendingBindings()) {
            return true;
        }
        if (this.mboundView19.hasPendingBindings()) {
            return true;
        }
        if (amenities.hasPendingBindings()) {
            return true;
        }
        if (this.mboundView21.hasPendingBindings()) {
            return true;
        }
        if (this.mboundView14.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only the BR.state id is accepted; any other id returns false. A non-null value of another
     * type throws ClassCastException at the cast, while null is passed straight through to
     * setState.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.state == variableId) {
            setState((com.eldevan.mountainview.lodging.details.viewmodel.LodgingDetailsView.State.ItemsLoaded) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setState(@Nullable com.eldevan.mountainview.lodging.details.viewmodel.LodgingDetailsView.State.ItemsLoaded State) {
        // The field is written before the lock is taken. Bit 0x2 then marks the state as dirty for
        // the next executeBindings.
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that its state property changed; the views themselves
        // are updated only when the requested rebind runs.
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the same owner to each included binding so their observers follow this screen's
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.mboundView16.setLifecycleOwner(lifecycleOwner);
        this.mboundView17.setLifecycleOwner(lifecycleOwner);
        this.mboundView18.setLifecycleOwner(lifecycleOwner);
        this.mboundView19.setLifecycleOwner(lifecycleOwner);
        amenities.setLifecycleOwner(lifecycleOwner);
        this.mboundView21.setLifecycleOwner(lifecycleOwner);
        this.mboundView14.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Field 0 is amenities, the only local field, so any other id falls through and
            // returns false.
            case 0 :
                return onChangeAmenities((com.eldevan.mountainview.lodging.databinding.ViewAmenitiesHorizontalBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAmenities(com.eldevan.mountainview.lodging.databinding.ViewAmenitiesHorizontalBinding AmenitiesModel, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1; other field ids return false. Bit 0x1
        // alone fails the 0x6 test, so it leads only to the nested executeBindingsOn calls at the
        // end.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the mask in one locked step. A setState arriving during this pass sets
        // a fresh bit for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts as null or false, so a null state, or a null object inside it, sends
        // null or false to each view setter below.
        com.eldevan.databinding.DrawableResource stateGalleryPlaceholder = null;
        java.lang.String stateLodgingDescription = null;
        com.eldevan.mountainview.lodging.lodging.model.LodgingLocation stateLodgingLocation = null;
        java.lang.String stateLodgingLocationNeighborhood = null;
        java.util.List<java.lang.String> stateLodgingImageUrls = null;
        kotlin.jvm.functions.Function1<java.lang.Integer, kotlin.Unit> stateOnGalleryImageClicked = null;
        com.eldevan.mountainview.lodging.details.viewmodel.AmenitiesViewItem stateAmenitiesViewItem = null;
        kotlin.jvm.functions.Function0<kotlin.Unit> stateOnTravelDatesClicked = null;
        boolean stateIsBookedNot = false;
        com.eldevan.mountainview.lodging.details.viewmodel.WatchTile stateWatchTile = null;
        java.lang.String stateLodgingDatesString = null;
        // mState is read once into this local, so the whole pass works from a single state even if
        // setState replaces it meanwhile.
        com.eldevan.mountainview.lodging.details.viewmodel.LodgingDetailsView.State.ItemsLoaded state = mState;
        java.lang.String stateLodgingName = null;
        com.eldevan.mountainview.lodging.details.tripadvisor.TripAdvisorViewItem stateTripAdvisorViewItem = null;
        java.lang.Boolean stateShowBookingUIComponents = null;
        com.eldevan.mountainview.views.banner.FlatAnnouncementBanner stateLodgingFlatBanner = null;
        kotlin.jvm.functions.Function1<java.lang.Integer, kotlin.Unit> stateOnGalleryImageFocused = null;
        com.eldevan.mountainview.lodging.details.viewmodel.LocationViewItem stateLocationViewItem = null;
        com.eldevan.mountainview.lodging.views.price.LodgingPriceFreezeFooter statePriceFreezeFooterItem = null;
        java.lang.Double stateLodgingTripAdvisorScore = null;
        java.lang.Double stateTripAdvisorViewItemOverallScore = null;
        boolean stateLodgingDescriptionIsEmpty = false;
        boolean stateLodgingDescriptionIsEmptyNot = false;
        com.eldevan.mountainview.lodging.lodging.model.StarRating stateLodgingStarRating = null;
        com.eldevan.mountainview.lodging.details.viewmodel.ComparePriceViewItem stateComparePriceViewItem = null;
        com.eldevan.mountainview.lodging.lodging.model.TripAdvisorData stateLodgingTripAdvisorScoreData = null;
        com.eldevan.mountainview.lodging.details.viewmodel.LodgingDetailsModel stateLodging = null;

        // 0x6 combines the state bit 0x2 with the full-invalidate bit 0x4, so either one triggers
        // reading the state.
        if ((dirtyFlags & 0x6L) != 0) {

                // With a null state, isBooked stays false and its negation below becomes true, so
                // the edit button is given true.
                if (state != null) {
                    // read state.isBooked
                    stateIsBookedNot = state.isBooked();
                    // read state.tripAdvisorViewItem
                    stateTripAdvisorViewItem = state.getTripAdvisorViewItem();
                    // read state.onGalleryImageClicked
                    stateOnGalleryImageClicked = state.getOnGalleryImageClicked();
                    // read state.lodging
                    stateLodging = state.getLodging();
                    // read state.locationViewItem
                    stateLocationViewItem = state.getLocationViewItem();
                    // read state.amenitiesViewItem
                    stateAmenitiesViewItem = state.getAmenitiesViewItem();
                    // read state.watchTile
                    stateWatchTile = state.getWatchTile();
                    // read state.onGalleryImageFocused
                    stateOnGalleryImageFocused = state.getOnGalleryImageFocused();
                    // read state.priceFreezeFooterItem
                    statePriceFreezeFooterItem = state.getPriceFreezeFooterItem();
                    // read state.galleryPlaceholder
                    stateGalleryPlaceholder = state.getGalleryPlaceholder();
                    // read state.onTravelDatesClicked
                    stateOnTravelDatesClicked = state.getOnTravelDatesClicked();
                    // read state.showBookingUIComponents
                    stateShowBookingUIComponents = state.getShowBookingUIComponents();
                    // read state.comparePriceViewItem
                    stateComparePriceViewItem = state.getComparePriceViewItem();
                }

                // read !state.isBooked
                stateIsBookedNot = !stateIsBookedNot;
                // overallScore stays null when the state has no TripAdvisor view item.
                if(stateTripAdvisorViewItem != null) {
                    // read state.tripAdvisorViewItem.overallScore
                    stateTripAdvisorViewItemOverallScore = stateTripAdvisorViewItem.overallScore;
                }

                // When lodging is null, name, location, star rating, dates, description, score
                // data, banner and image URLs all stay null.
                if(stateLodging != null) {
                    // read state.lodging.name
                    stateLodgingName = stateLodging.getName();
                    // read state.lodging.location
                    stateLodgingLocation = stateLodging.getLocation();
                    // read state.lodging.starRating
                    stateLodgingStarRating = stateLodging.getStarRating();
                    // read state.lodging.stayDatesString
                    stateLodgingDatesString = stateLodging.getStayDatesString();
                    // read state.lodging.description
                    stateLodgingDescription = stateLodging.getDescription();
                    // read state.lodging.tripAdvisorScoreData
                    stateLodgingTripAdvisorScoreData = stateLodging.getTripAdvisorScoreData();
                    // read state.lodging.flatAnnouncementBanner
                    stateLodgingFlatBanner = stateLodging.getFlatAnnouncementBanner();
                    // read state.lodging.imageUrls
                    stateLodgingImageUrls = stateLodging.getImageUrls();
                }

                if(stateLodgingLocation != null) {
                    // read state.lodging.location.neighborhood
                    stateLodgingLocationNeighborhood = stateLodgingLocation.getNeighborhood();
                }
                // A null description leaves isEmpty false, so the negated flag is true; "" gives
                // isEmpty true and the flag false; "Cozy" gives false and then true.
                if(stateLodgingDescription != null) {
                    // read state.lodging.description.isEmpty
                    stateLodgingDescriptionIsEmpty = stateLodgingDescription.isEmpty();
                }
                // The boxed score stays null when the lodging has no score data.
                if(stateLodgingTripAdvisorScoreData != null) {
                    // read state.lodging.tripAdvisorScoreData.overallScore
                    stateLodgingTripAdvisorScore = stateLodgingTripAdvisorScoreData.getOverallScore();
                }

                    // read state.lodging.description.isEmpty.not
                    stateLodgingDescriptionIsEmptyNot = !stateLodgingDescriptionIsEmpty;
        }

        // Uses the same 0x6 test as the read block, so values are pushed exactly when they were
        // read.
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1
            this.amenities.setItem(stateAmenitiesViewItem);
    Bindings.onClick(this.datesSelector, stateOnTravelDatesClicked);
    Bindings.textOrHiddenStr(this.datesSelector, stateLodgingDatesString);
    // Driven by the negated isEmpty flag from the worked example above, not by the description
    // text itself.
    Bindings.visibility(this.descriptionLayout, stateLodgingDescriptionIsEmptyNot);
    // Driven by the negation of isBooked, so a booked stay gives false and an unbooked one gives
    // true.
    Bindings.visibility(this.editButton, stateIsBookedNot);
    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hotelName, stateLodgingName);
    // Passes the image URLs, the placeholder and both gallery callbacks; the Integer and
    // BitmapModifier arguments are always null here.
    com.eldevan.mountainview.lodging.binding.LodgingBindingUtil.setImageUrlList(this.lodgingGallery, stateLodgingImageUrls, (java.lang.Integer)null, stateGalleryPlaceholder, (com.eldevan.mountainview.imagegallery.BitmapModifier)null, (kotlin.jvm.functions.Function1) stateOnGalleryImageFocused, (kotlin.jvm.functions.Function1) stateOnGalleryImageClicked);
            // Uses a plain setText with the neighborhood, unlike the two name views, which go
            // through the text binding adapter.
            this.lodgingLocation.setText(stateLodgingLocationNeighborhood);
            // The same lodging name goes both here and to hotelName above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lodgingNameTextView, stateLodgingName);
            // The two score views read different sources: this one uses the view item's score,
            // with visibility driven by the item object.
            com.eldevan.mountainview.lodging.binding.LodgingBindingUtil.setScore(this.mboundView10, stateTripAdvisorViewItemOverallScore);
            Bindings.visibility(this.mboundView10, stateTripAdvisorViewItem);
            // This score view's value and its visibility both come from the lodging's own score
            // data.
            com.eldevan.mountainview.lodging.binding.LodgingBindingUtil.setScore(this.mboundView11, stateLodgingTripAdvisorScore);
            Bindings.visibility(this.mboundView11, stateLodgingTripAdvisorScore);
    Bindings.htmlText(this.mboundView13, stateLodgingDescription);
    // The footer root's visibility is set from the footer item before that item is handed to the
    // include.
    Bindings.visibility(this.mboundView14.getRoot(), statePriceFreezeFooterItem);
            this.mboundView14.setItem(statePriceFreezeFooterItem);
            this.mboundView16.setBanner(stateLodgingFlatBanner);
    // The banner is set on the include first, and its root's visibility then follows the same
    // banner object.
    Bindings.visibility(this.mboundView16.getRoot(), stateLodgingFlatBanner);
            this.mboundView17.setItem(stateComparePriceViewItem);
            this.mboundView18.setItem(stateWatchTile);
            this.mboundView19.setItem(stateLocationViewItem);
            this.mboundView21.setItem(stateTripAdvisorViewItem);
            com.eldevan.mountainview.lodging.binding.LodgingBindingUtil.setStarRating(this.starRating, stateLodgingStarRating);
    // Driven by the boxed showBookingUIComponents value, which is null whenever the state is null.
    Bindings.visibility(this.viewRoomsView, stateShowBookingUIComponents);
        }
        // Bit 0x4 is set only by invalidateAll, which the constructor calls, so the clipping is
        // reapplied only on a full invalidation. The SDK check is needed because setClipToOutline
        // exists from API 21.
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 21
            if(getBuildSdkInt() >= 21) {

                    this.contentLayout.setClipToOutline(true);
                    this.contentScroll.setClipToOutline(true);
            }
        }
        // Nested bindings run after their items were set above, so they render the new values in
        // this same pass. This is also the only place where the amenities bit 0x1 leads to any
        // work.
        executeBindingsOn(mboundView16);
        executeBindingsOn(mboundView17);
        executeBindingsOn(mboundView18);
        executeBindingsOn(mboundView19);
        executeBindingsOn(amenities);
        executeBindingsOn(mboundView21);
        executeBindingsOn(mboundView14);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): amenities
        flag 1 (0x2L): state
        flag 2 (0x4L): null
    flag mapping end*/
}
