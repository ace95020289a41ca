/*
 * Drives the multi-city flight shopping flow by turning callbacks from the search loader, flight
 * lists, slice confirmation and fare screens into navigator calls. Progress through the trip lives
 * in the shared MulticityShopManager. multiCitySearchLoaderComplete stores the one-way shop ids,
 * the flight-list callbacks set sliceIndex, and sliceConfirmed records one TripReference per slice
 * and moves the index forward. When every slice has a selection it opens itinerary confirmation,
 * and confirming that opens fare details. Restart, fare-detail and login requests are passed to
 * three delegate objects built from the constructor arguments.
 */
package com.eldevan.mountainview.air.shop.multicity.navigation

import com.google.gson.JsonObject
import com.eldevan.air.api.prediction.PredictionAndShopProvider
import com.eldevan.air.book.AirCacheManager
import com.eldevan.air.models.SliceDirection
import com.eldevan.air.models.TravelersCount
import com.eldevan.air.models.TripType
import com.eldevan.air.models.shopping.Fare
import com.eldevan.air.models.shopping.PickableSlice
import com.eldevan.air.models.shopping.ShopId
import com.eldevan.air.models.shopping.TripReference
import com.eldevan.air.search.FlightsBackMenuCoordinator
import com.eldevan.air.search.FlightsBackMenuNavigator
import com.eldevan.air.search.ShoppedTripManager
import com.eldevan.air.search.TripSelectionManager
import com.eldevan.air.search.coordinator.CoordinatorSliceSelectionIntention
import com.eldevan.air.search.coordinator.WalletCoordinator
import com.eldevan.air.search.moreflights.MoreFlightsCoordinator
import com.eldevan.air.search.moreflights.MoreFlightsNavigator
import com.eldevan.air.search.search.MulticityShopSearchCoordinator
import com.eldevan.air.search.wallet.WalletNavigator
import com.eldevan.air.travelers.TravelersCountManager
import com.eldevan.browser.BrowserCoordinator
import com.eldevan.hopper_ui.api.TakeoverData
import com.eldevan.hopper_ui.model.takeover.TakeoverDataWrapper
import com.eldevan.mountainview.air.itinerary.ConfirmItineraryCoordinator
import com.eldevan.mountainview.air.shop.multicity.manager.MulticityShopManager
import com.eldevan.mountainview.flight.search.BaseFareDetailsCoordinator
import com.eldevan.mountainview.flight.search.BaseRestartableShoppingFlowCoordinator
import com.eldevan.mountainview.flight.search.CarrotCashOfferNavigator
import com.eldevan.mountainview.flight.search.CoreSearchFlightsNavigator
import com.eldevan.mountainview.flight.search.FareDetailsCoordinator
import com.eldevan.mountainview.flight.search.FlightsCoordinator
import com.eldevan.mountainview.flight.search.RequestLoginCoordinator
import com.eldevan.mountainview.flight.search.RequestLoginCoordinatorImpl
import com.eldevan.mountainview.flight.search.ShopFlightsTracker
import com.eldevan.mountainview.flight.search.SliceConfirmationCoordinator
import com.eldevan.mountainview.flight.search.SlicePickerCoordinator
import com.eldevan.mountainview.flight.search.context.StartingPoint
import com.eldevan.mountainview.flight.search.context.StartingPointProvider
import com.eldevan.remote_ui.core.flow.UsageTrackingProvider
import kotlin.math.max
import kotlin.math.min

class MulticityShopCoordinator(
    startingPointProvider: StartingPointProvider,
    private val multicityShopManager: MulticityShopManager,
    private val tripSelectionManager: TripSelectionManager,
    private val shoppedTripManager: ShoppedTripManager,
    private val airCacheManager: AirCacheManager,
    private val travelerCountManager: TravelersCountManager,
    private val predictionAndShopProvider: PredictionAndShopProvider,
    private val tracker: ShopFlightsTracker,
    private val backNavigator: FlightsBackMenuNavigator,
    private val coreSearchFlightsNavigator: CoreSearchFlightsNavigator,
    private val carrotCashOfferNavigator: CarrotCashOfferNavigator,
    private val multicityNavigator: MulticityShopNavigator,
    private val moreFlightsNavigator: MoreFlightsNavigator,
    private val walletNavigator: WalletNavigator,
    private val browserCoordinator: BrowserCoordinator,
    private val usageTrackingProvider: UsageTrackingProvider
) : FlightsBackMenuCoordinator,
    SlicePickerCoordinator,
    SliceConfirmationCoordinator,
    MulticitySliceIndexCoordinator,
    MulticityShopSearchCoordinator,
    com.eldevan.mountainview.flight.search.RestartableShoppingFlowCoordinator,
    FareDetailsCoordinator,
    ConfirmItineraryCoordinator,
    FlightsCoordinator,
    MoreFlightsCoordinator,
    WalletCoordinator,
    RequestLoginCoordinator {

    /**
     * Handles restartShopping, starting from the provider's starting point as read when this
     * coordinator is built.
     */
    private val delegate: RestartableShoppingFlowCoordinator =
        RestartableShoppingFlowCoordinator(
            startingPointProvider.startingPoint,
            airCacheManager,
            predictionAndShopProvider,
            coreSearchFlightsNavigator,
            travelerCountManager
        )
    /**
     * Handles information links and fare selection for booking.
     */
    private val delegate1: MulticityFareDetailCoordinator = MulticityFareDetailCoordinator(carrotCashOfferNavigator, tripSelectionManager, shoppedTripManager, browserCoordinator)
    /**
     * Handles login requests.
     */
    private val delegate3: RequestLoginCoordinatorImpl = RequestLoginCoordinatorImpl(coreSearchFlightsNavigator)

    override fun selectDates(type: TripType?) {
    }

    override fun restartShopping(
        proposedToastBanner: Boolean,
        travelersCount: TravelersCount?
    ) {
        delegate.restartShopping(proposedToastBanner, travelersCount)
    }

    override fun backToFlightList() {
        // Resets to the first slice so the next flight list starts the trip over.
        multicityShopManager.sliceIndex = 0
        backNavigator.goToFlightsSelection()
    }

    override fun drawerSelected() {
        throw NotImplementedError("This feature is a failed experiment. The related code should be removed https://issues.example/browse/FMP-244")
    }

    override fun showFlightFilters(flightAction: Fare.Id?) {
        // Same as selectFilters, with the tracking source fixed to "moreFlights".
        selectFilters(flightAction, "moreFlights")
    }

    override fun multiCitySearchLoaderComplete(
        oneWayShopIds: List<ShopId>,
        combinedShopId: ShopId
    ) {
        // Appends to the stored ids, so ids from an earlier call stay in the list. The size of
        // this list is the number of slices that sliceConfirmed must fill.
        multicityShopManager.oneWayShopIds.addAll(oneWayShopIds)
        multicityShopManager.combinedShopId = combinedShopId
        coreSearchFlightsNavigator.openFlightList()
    }

    override fun sliceSelected(sliceSelectionIntention: CoordinatorSliceSelectionIntention) {
        // Sends each selection intention to either the fare upsell takeover or the slice
        // confirmation screen, passing on the same slice selection.
        when (sliceSelectionIntention) {
            is CoordinatorSliceSelectionIntention.OpenFareUpsellTakeOver -> {
                coreSearchFlightsNavigator.openFareUpsellTakeover(sliceSelectionIntention.sliceSelection)
            }

            is CoordinatorSliceSelectionIntention.OpenSliceConfirmation -> {
                coreSearchFlightsNavigator.openSliceConfirmation(sliceSelectionIntention.sliceSelection)
            }
        }
    }

    override fun onShowTakeover(takeover: TakeoverData) {
        coreSearchFlightsNavigator.showTakeover(
            takeover,
            TakeoverDataWrapper.IsSeenStrategy.ONCE_PER_APP_INSTALL
        )
    }

    override fun onInformationLinkTapped(link: String) {
        delegate1.onInformationLinkTapped(link)
    }

    override fun onFlightListCreated(sliceIndex: Int) {
        multicityShopManager.sliceIndex = sliceIndex
    }

    /**
     * Clamps the index into the range of the remaining lists. For example, a sliceIndex of 3 with
     * a sliceCount of 3 becomes 2.
     */
    override fun onFlightListFinished(sliceCount: Int) {
        multicityShopManager.sliceIndex =
            min(multicityShopManager.sliceIndex, sliceCount - 1)
    }

    override fun sliceConfirmed(direction: SliceDirection, slice: PickableSlice) {
        coreSearchFlightsNavigator.close()
        val itineraryConfirmationJobs: MulticityShopManager =
            multicityShopManager
        // Read before the update below. It decides whether this slice's trip also becomes the trip
        // selection.
        val sliceIndex: Int = itineraryConfirmationJobs.sliceIndex
        val oneWayShopIds: List<ShopId?> =
            itineraryConfirmationJobs.oneWayShopIds
        val selections: MutableList<TripReference> =
            itineraryConfirmationJobs.selections
        if (sliceIndex == 0) {
            tripSelectionManager.setTripSelection(slice.tripSelection)
        }

        // Both tripSelection and fareId must be non-null, or the !! throws.
        val tripSelection = slice.tripSelection!!
        val tripId = tripSelection.tripId
        val fareId = slice.fareId
        // Elements are non-null, so null here means no selection exists yet at this index.
        // add(index, …) then needs sliceIndex to be no greater than selections.size.
        if (selections.getOrNull(itineraryConfirmationJobs.sliceIndex) == null) {
            selections
                .add(itineraryConfirmationJobs.sliceIndex, TripReference(tripId, fareId!!))
        } else {
            selections[itineraryConfirmationJobs.sliceIndex] =
                TripReference(tripId, fareId!!)
        }

        //prune out old trips;
        val count = max(0, selections.lastIndex - itineraryConfirmationJobs.sliceIndex)
        for (toRemove in 0..<count) {
            selections.removeAt(itineraryConfirmationJobs.sliceIndex + 1)
        }

        // Advances but never past the last slice. With 3 shop ids, confirming slice 2 leaves the
        // index at 2.
        itineraryConfirmationJobs.sliceIndex =
            min(itineraryConfirmationJobs.sliceIndex + 1, oneWayShopIds.lastIndex)

        // With 3 shop ids, confirming slices 0, 1 and 2 gives sizes 1, 2 and 3. Only the third
        // opens itinerary confirmation, and the first two reopen the flight list for the next
        // slice.
        if (selections.size == oneWayShopIds.size) {
            coreSearchFlightsNavigator.showItineraryConfirmation(true)
        } else {
            coreSearchFlightsNavigator.openFlightList()
        }
    }

    override fun selectFareForBooking(
        fareId: Fare.Id,
        rph: String?,
        newFareInputOrNull: JsonObject?
    ) {
        delegate1.selectFareForBooking(fareId, rph, newFareInputOrNull)
    }

    override fun showMoreFlightsTakeover(flightAction: Fare.Id?) {
        moreFlightsNavigator?.showMoreFlights(flightAction)
    }

    override fun showMoreFlightsSuccessTakeover(flightAction: Fare.Id?) {
        moreFlightsNavigator?.showMoreFlightsSuccess(flightAction)
    }

    override fun shopWithNoLcc() {
        delegate1.shopWithNoLcc()
    }

    override fun onItineraryConfirmed() {
        coreSearchFlightsNavigator.openFareDetails()
    }

    override fun onNGSFlightListInfo() {
        coreSearchFlightsNavigator.openNGSFlightListInfo()
    }

    override fun onItineraryConfirmationViewPriceFreezeOffer(link: JsonObject) {
    }

    override fun onRestartFlow() {
        backNavigator.goToRestartFlow()
    }

    override fun onRequestLogin() {
        delegate3.onRequestLogin()
    }

    override fun selectFilters(
        flightAction: Fare.Id?,
        source: String
    ) {
        // Always tracked as Outbound, whichever slice is showing.
        tracker.openFilterSelection(source, SliceDirection.Outbound)
        coreSearchFlightsNavigator.openSelectFilters(flightAction)
    }

    class MulticityFareDetailCoordinator(
        private val carrotCashOfferNavigator: CarrotCashOfferNavigator,
        tripSelectionManager: TripSelectionManager,
        shoppedTripManager: ShoppedTripManager,
        browserCoordinator: BrowserCoordinator
    ) : BaseFareDetailsCoordinator(tripSelectionManager, shoppedTripManager, browserCoordinator) {
        override fun onFareSelectedForBooking() {
            // Choosing a fare for booking opens the pre-offer choice loader.
            carrotCashOfferNavigator.openPreOfferChoiceLoader()
        }

        override fun shopWithNoLcc() {
        }
    }

    class RestartableShoppingFlowCoordinator(
        startingPoint: StartingPoint,
        airCacheManager: AirCacheManager,
        predictionAndShopProvider: PredictionAndShopProvider,
        navigator: CoreSearchFlightsNavigator,
        private val travelerCountManager: TravelersCountManager
    ) :
        BaseRestartableShoppingFlowCoordinator(
            startingPoint,
            airCacheManager,
            predictionAndShopProvider,
            navigator
        ) {

        override fun updateTravelersCount(travelersCount: TravelersCount) {
            // Stores the new traveler count in the shared TravelersCountManager.
            travelerCountManager.setTravelers(travelersCount)
        }

        override fun internalRefreshContext() {
        }
    }
}
