/*
 * Defines the closed set of event values this flight list fragment package passes around, each
 * subclass carrying only the data its handler needs. Payload-bearing events are mostly data
 * classes, so they get structural equality, copy and toString, while payload-free events are
 * singletons. Several drawer and amenity events share the same RatedSlice, SliceDirection and
 * optional PromotionDetail shape, so code that reads one can treat the expanded and collapsed
 * variants alike.
 */
package com.eldevan.air.search.flights.list.fragment

import com.google.gson.JsonElement
import com.eldevan.air.api.PriceFreezeOfferEntryLink
import com.eldevan.air.models.SliceDirection
import com.eldevan.air.models.UpgradePricing
import com.eldevan.air.models.shopping.Fare
import com.eldevan.air.models.shopping.PickableSlice
import com.eldevan.air.models.shopping.RatedSlice
import com.eldevan.air.models.shopping.ShelfRating
import com.eldevan.air.search.SortedFlightsManager
import com.eldevan.air.search.coordinator.CoordinatorSliceSelection
import com.eldevan.air.search.coordinator.CoordinatorSliceSelectionIntention
import com.eldevan.loadable.LoadableData
import com.eldevan.tracking.event.Trackable

/**
 * Because the class is sealed, a `when` over Effect used as an expression stops compiling once a
 * new subclass is added, until that subclass is handled.
 */
sealed class Effect {
    data class OnSliceOpened(val index: Int) : Effect()
    data class OpenURL(val url: String) : Effect()
    /**
     * Holds both a base and a current ShelfRating, and nearbyDate is a nullable Boolean, so true,
     * false and null are three distinct cases.
     */
    data class OnSliceSelected(
        val pickableSlice: PickableSlice,
        val sort: SortedFlightsManager.Sort,
        val index: Int,
        val baseShelfRating: ShelfRating,
        val shelfRating: ShelfRating,
        val amenitiesTrackable: LoadableData<Unit, Trackable, Unit>,
        val trackingProperties: Trackable?,
        val promotionDetail: State.SelectableSlice.PromotionDetail?,
        val coordinatorIntention: CoordinatorSliceSelectionIntention,
        val nearbyDate: Boolean?
    ) : Effect()

    /**
     * Data class equality compares showFlightDetailsAction by the function instance, so two
     * otherwise identical events built with separately created lambdas are not equal.
     */
    data class OnFreezeOutboundFlightSelected(
        val isOneWayFlight: Boolean,
        val priceFreezeOfferEntryLink: PriceFreezeOfferEntryLink,
        val outBoundSlice: PickableSlice,
        val showFlightDetailsAction: () -> Unit
    ) : Effect()

    data class OnFreezeFlightSelected(
        val isOneWayFlight: Boolean,
        val fareBrandName: String,
        val coordinatorSliceSelection: CoordinatorSliceSelection,
        val trackingProperties: JsonElement?
    ) : Effect()

    data class OnPriceFreezeOfferRequested(
        val foundOffer: Boolean
    ) : Effect()

    data class OnSegmentsInfoClicked(
        val fareId: Fare.Id
    ) : Effect()

    data class OnViewedDrawerUpsell(
        val ratedSlice: RatedSlice,
        val sliceDirection: SliceDirection,
        val promotionDetail: State.SelectableSlice.PromotionDetail?
    ) : Effect()

    data class OpenRecommendationsMoreInfo(
        val ratedSlice: RatedSlice,
        val sliceDirection: SliceDirection,
        val promotionDetail: State.SelectableSlice.PromotionDetail?
    ) : Effect()

    /**
     * A plain class rather than a data class, so equality is by identity and there is no generated
     * copy or field-based toString.
     */
    class ShowRecommendedTripDetails(
        val outBoundFareId: Fare.Id,
        val recommendedReturnFareId: Fare.Id
    ) : Effect()

    /**
     * Objects carry no payload, and each is a single shared instance, so handlers can match them
     * with `is` or `==`.
     */
    object OnSortChanged : Effect()
    object OnFilterChanged : Effect()
    object OpenFiltersSelection : Effect()
    object OnExclusiveFaresCLicked : Effect()
    /**
     * Each construction creates a new instance with identity equality, so two OpenSelectedDrawer
     * values are never equal to each other.
     */
    class OpenSelectedDrawer() : Effect()

    data class OnDrawerOpened(
        val sliceIndex: Int,
        val drawerIndex: Int,
        val fareClassName: String,
        val shelfNumber: Int,
        val upgrade: UpgradePricing?
    ) : Effect()

    data class OnExpandedFlightListDrawers(
        val ratedSlice: RatedSlice,
        val sliceDirection: SliceDirection,
        val promotionDetail: State.SelectableSlice.PromotionDetail?
    ) : Effect()

    data class OnCollapsedFlightListDrawers(
        val ratedSlice: RatedSlice,
        val sliceDirection: SliceDirection,
        val promotionDetail: State.SelectableSlice.PromotionDetail?
    ) : Effect()

    /**
     * drawerAmenity may be null, while fare is always present, unlike the drawer events above.
     */
    data class OnExpandedFlightListAmenities(
        val ratedSlice: RatedSlice,
        val sliceDirection: SliceDirection,
        val drawerAmenity: DrawerAmenity?,
        val fare: Fare,
        val promotionDetail: State.SelectableSlice.PromotionDetail?
    ) : Effect()

    data class OnCollapsedFlightListAmenities(
        val ratedSlice: RatedSlice,
        val sliceDirection: SliceDirection,
        val drawerAmenity: DrawerAmenity?,
        val fare: Fare,
        val promotionDetail: State.SelectableSlice.PromotionDetail?
    ) : Effect()

    data class OnCollapsedDrawerUpsell(
        val ratedSlice: RatedSlice,
        val sliceDirection: SliceDirection,
        val promotionDetail: State.SelectableSlice.PromotionDetail?
    ) : Effect()

    data class FareBrandTapped(val url: String) : Effect()

    /**
     * outboundFareId is nullable, and shelfCategoryStringRes is passed as a raw Int.
     */
    data class MoreFlightsClicked(
        val outboundFareId: Fare.Id?,
        val shelfCategoryStringRes: Int,
        val numberOfFlights: Int
    ) : Effect()
}
