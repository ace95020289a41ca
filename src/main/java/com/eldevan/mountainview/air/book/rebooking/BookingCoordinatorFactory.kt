/*
 * Builds a BookingCoordinator by resolving every constructor argument from the Koin scope it is
 * given. Most lookups forward the caller's DefinitionParameters, so per-call arguments reach the
 * navigators, trackers and contexts. Five positions use a bare scope.get(), where the type comes
 * from the constructor parameter and no parameters are passed on.
 */
package com.eldevan.mountainview.air.book.rebooking

import com.eldevan.air.book.BookingPaxErrorCoordinator
import com.eldevan.browser.BrowserNavigator
import com.eldevan.mountainview.air.book.BookingContextManager
import com.eldevan.mountainview.air.book.BookingCoordinator
import com.eldevan.mountainview.air.book.BookingNavigator
import com.eldevan.mountainview.air.book.steps.seats.ShoppingSeatsSelectionContext
import com.eldevan.mountainview.air.book.steps.seats.selection.SeatsSelectionActivity
import com.eldevan.mountainview.air.book.steps.seats.selection.loader.SeatsSelectionLoaderFragment
import com.eldevan.mountainview.flight.search.SearchFlightsNavigator
import com.eldevan.mountainview.hopperui.TakeoverDataNavigator
import com.eldevan.remote_ui.actions.RemoteUILinkFlowDataLoader
import com.eldevan.remote_ui.navigation.stub.RemoteUiLinkNavigator
import com.eldevan.tracking.forward.ForwardTrackingTracker

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Its function type has the same shape as a Koin definition, so the object itself can be
 * registered as the factory for BookingCoordinator.
 */
object BookingCoordinatorFactory : (Scope, DefinitionParameters) -> BookingCoordinator {
    /**
     * Arguments are resolved in constructor order. If any dependency has no definition in the
     * scope, Koin throws, so no coordinator is built. Explicit type arguments fix which definition
     * receives the forwarded parameters.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): BookingCoordinator =
        BookingCoordinator(
            scope.get<SearchFlightsNavigator>(parameters = { parameters }),
            scope.get<BookingNavigator>(parameters = { parameters }),
            scope.get<BookingContextManager>(parameters = { parameters }),
            scope.get(),
            scope.get(),
            scope.get<ShoppingSeatsSelectionContext>(parameters = { parameters }),
            scope.get<SeatsSelectionActivity.Tracker>(parameters = { parameters }),
            scope.get<SeatsSelectionLoaderFragment.Tracker>(parameters = { parameters }),
            scope.get<ForwardTrackingTracker>(parameters = { parameters }),
            scope.get(),
            scope.get<BrowserNavigator>(parameters = { parameters }),
            scope.get<RemoteUiLinkNavigator>(parameters = { parameters }),
            scope.get<TakeoverDataNavigator>(parameters = { parameters }),
            scope.get<RemoteUILinkFlowDataLoader>(parameters = { parameters }),
            scope.get<BookingPaxErrorCoordinator>(parameters = { parameters }),
            scope.get(),
            scope.get(),
        )
}
