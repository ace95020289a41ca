/*
 * Routes the user actions of the shop slice-selection screen to navigators, building on the shared
 * slice-selection logic of its base class. The back-menu, more-flights and share callbacks each
 * forward to their matching navigator. Every WalletCoordinator member is delegated to a
 * WalletCoordinatorImpl built from the wallet navigator and the usage tracking provider.
 * Constructor arguments that are not declared as properties go only to the base class, so method
 * bodies that use navigator, navigatorV2 or flightSearchParamsProvider reach them through members
 * of the base class.
 */
package com.eldevan.mountainview.air.shop

import com.eldevan.air.api.AlertGroupingKey
import com.eldevan.air.api.toApiTripFilter
import com.eldevan.mountainview.air.api.calendar.toTripGrouping
import com.eldevan.mountainview.air.toRouteLike
import com.eldevan.air.api.AppPassengers
import com.eldevan.air.models.shopping.Fare
import com.eldevan.air.models.shopping.PickableSlice
import com.eldevan.air.models.shopping.Trip
import com.eldevan.air.search.ConfirmedSliceSelectionManager
import com.eldevan.air.search.FlightSearchParamsProvider
import com.eldevan.air.search.FlightsBackMenuCoordinator
import com.eldevan.air.search.FlightsBackMenuNavigator
import com.eldevan.air.search.ShareCoordinator
import com.eldevan.air.search.TripSelectionManager
import com.eldevan.air.search.coordinator.WalletCoordinator
import com.eldevan.air.search.filters.FlightFiltersManager
import com.eldevan.air.search.moreflights.MoreFlightsCoordinator
import com.eldevan.air.search.moreflights.MoreFlightsNavigator
import com.eldevan.air.search.wallet.WalletCoordinatorImpl
import com.eldevan.air.search.wallet.WalletNavigator
import com.eldevan.logger.Logger
import com.eldevan.mountainview.flight.search.SearchFlightsNavigator
import com.eldevan.mountainview.flight.search.SearchFlightsNavigatorV2
import com.eldevan.mountainview.flight.search.ShopFlightsTracker
import com.eldevan.remote_ui.core.flow.UsageTrackingProvider
import com.eldevan.remote_ui.core.navigation.FlowSideEffect
import com.eldevan.share_views.SocialShareNavigator

/**
 * moreFlightsNavigator is nullable, so the more-flights takeover calls below do nothing when it is
 * absent.
 */
class ShopSliceSelectionCoordinator(
    logger: Logger,
    navigator: SearchFlightsNavigator,
    navigatorV2: SearchFlightsNavigatorV2,
    flightSearchParamsProvider: FlightSearchParamsProvider,
    flightFiltersManager: FlightFiltersManager,
    tripSelectionManager: TripSelectionManager,
    confirmedSliceSelectionManager: ConfirmedSliceSelectionManager,
    tracker: ShopFlightsTracker,
    private val backNavigator: FlightsBackMenuNavigator,
    private val moreFlightsNavigator: MoreFlightsNavigator?,
    private val walletNavigator: WalletNavigator,
    private val socialShareNavigator: SocialShareNavigator,
    private val usageTrackingProvider: UsageTrackingProvider
) : SliceSelectionCoordinator(
        logger = logger,
        navigator = navigator,
        navigatorV2 = navigatorV2,
        flightSearchParamsProvider = flightSearchParamsProvider,
        flightFiltersManager = flightFiltersManager,
        tripSelectionManager = tripSelectionManager,
        tracker = tracker,
        confirmedSliceSelectionManager = confirmedSliceSelectionManager,
    ),
    ShareCoordinator,
    FlightsBackMenuCoordinator,
    MoreFlightsCoordinator,
    WalletCoordinator by WalletCoordinatorImpl(walletNavigator, usageTrackingProvider) {
    override fun backToFlightList() {
        backNavigator.goToFlightsSelection()
    }

    override fun onRestartFlow() {
        backNavigator.goToRestartFlow()
    }

    /**
     * The chosen slice is ignored. Completing a selection always opens the protection offers
     * loader.
     */
    override fun onSliceSelectionComplete(slice: PickableSlice) {
        navigator.openProtectionOffersLoader()
    }

    override fun showFlightFilters(id: Fare.Id?) {
        // Delegates to the inherited selectFilters and labels the request with the source
        // "moreFlights".
        selectFilters(id, "moreFlights")
    }

    override fun showMoreFlightsTakeover(id: Fare.Id?) {
        // The safe call skips navigation entirely when no more-flights navigator was injected.
        moreFlightsNavigator?.showMoreFlights(id)
    }

    override fun showMoreFlightsSuccessTakeover(id: Fare.Id?) {
        moreFlightsNavigator?.showMoreFlightsSuccess(id)
    }

    override fun onShare(sharingText: String) {
        // Builds a share side effect that carries only the text. The two null arguments and the
        // empty list leave its other fields unset.
        val shareAction = FlowSideEffect.SocialAction.Share(sharingText, null, null, emptyList())
        socialShareNavigator.startSocialShareAction("sharePrebookingFlight", shareAction)
    }

    /**
     * shareLinkFlag and the other arguments pass through unchanged. Only the alert key is derived
     * here.
     */
    override fun startShareLinkLoader(
        passengers: AppPassengers,
        trip: Trip,
        shopId: String,
        userId: String,
        shareLinkFlag: Boolean
    ) {
        // Reads the current search parameters at call time, so the key reflects any change made
        // since the screen opened.
        val params = flightSearchParamsProvider.flightSearchParams
        // The key combines the trip filter in its API form with a trip grouping, which is built
        // from the route, converted to a route-like value, and the travel dates.
        val alertKey = AlertGroupingKey(params.tripFilter.toApiTripFilter(), params.route.toRouteLike().toTripGrouping(params.travelDates))
        // The arguments are passed in the navigator's order (shop id, trip, key, flag, passengers,
        // user id), which differs from this method's parameter order.
        navigatorV2.openShareLinkLoader(shopId, trip, alertKey, shareLinkFlag, passengers, userId)
    }

}
