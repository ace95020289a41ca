/*
 * Builds a BookingCoordinator by resolving all seventeen of its constructor dependencies from one
 * Koin scope in a single call. Navigation, seat-selection, tracking, remote UI link and
 * passenger-error collaborators get the caller's parameters. Serialization, cache, ancillary-offer
 * and experiment managers do not. The factory holds no state, and each invocation constructs a new
 * coordinator.
 */
package com.eldevan.mountainview.air.book

import com.google.gson.Gson
import com.eldevan.air.book.AirCacheManager
import com.eldevan.air.book.BookingPaxErrorCoordinator
import com.eldevan.air.protection.offers.ShopFareAncillaryManager
import com.eldevan.browser.BrowserNavigator
import com.eldevan.air.search.BookingExperimentsManager
import com.eldevan.mountainview.air.book.steps.seats.ShoppingSeatsSelectionContext
import com.eldevan.mountainview.air.book.steps.seats.selection.SeatsSelectionActivity
import com.eldevan.mountainview.air.book.steps.seats.selection.loader.SeatsSelectionLoaderFragment
import com.eldevan.mountainview.flight.search.SearchFlightsNavigator
import com.eldevan.mountainview.hopperui.TakeoverDataNavigator
import com.eldevan.payments.managers.PaymentsExperimentsManager
import com.eldevan.remote_ui.actions.RemoteUILinkFlowDataLoader
import com.eldevan.remote_ui.navigation.stub.RemoteUiLinkNavigator
import com.eldevan.tracking.forward.ForwardTrackingTracker
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Koin definition for BookingCoordinator, written as a Function2 so it can be passed where a
 * definition lambda is expected. Caller parameters are forwarded to every dependency resolved with
 * `{ it }`. Gson, ShopFareAncillaryManager, AirCacheManager and the two experiments managers are
 * resolved without them, so their definitions get no parameters.
 */
object BookingCoordinatorFactory : Function2<Scope, DefinitionParameters, BookingCoordinator> {
    /**
     * Named arguments are evaluated in the order written, so dependencies are resolved from top to
     * bottom. If any definition is missing or fails, Koin's get throws and no coordinator is
     * built. funnelNavigator is filled by a TakeoverDataNavigator lookup, so the requested type,
     * not the parameter name, decides which definition supplies it.
     */
    override fun invoke(
        scope: Scope,
        it: DefinitionParameters,
    ): BookingCoordinator = BookingCoordinator(
        searchFlightsNavigator =
            scope.get<SearchFlightsNavigator> { it },
        bookingNavigator =
            scope.get<BookingNavigator> { it },
        bookingContextManager =
            scope.get<BookingContextManager> { it },
        gson = scope.get<Gson>(),
        ancillaryManager = scope.get<ShopFareAncillaryManager>(),
        seatsSelectionContext =
            scope.get<ShoppingSeatsSelectionContext> { it },
        seatsSelectionTracker =
            scope.get<SeatsSelectionActivity.Tracker> { it },
        seatsMapLoaderTracker =
            scope.get<SeatsSelectionLoaderFragment.Tracker> { it },
        forwardTrackingTracker =
            scope.get<ForwardTrackingTracker> { it },
        cacheManager = scope.get<AirCacheManager>(),
        browserNavigator = scope.get<BrowserNavigator> { it },
        remoteUiLinkNavigator = scope.get<RemoteUiLinkNavigator> { it },
        funnelNavigator =
            scope.get<TakeoverDataNavigator> { it },
        remoteUILinkFlowDataLoader =
            scope.get<RemoteUILinkFlowDataLoader> { it },
        bookingPaxErrorCoordinator =
            scope.get<BookingPaxErrorCoordinator> { it },
        paymentsExperimentManager = scope.get<PaymentsExperimentsManager>(),
        bookingExperimentManager = scope.get<BookingExperimentsManager>()
    )
}
