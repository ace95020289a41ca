/*
 * Receives callbacks from the location search, flight list, slice picker and multi-city search
 * screens, and applies them to a trip exchange. Each handled selection is first written to the
 * shared TripExchangeContextManager. Then either TripExchangeNavigator or SearchFlightsNavigator
 * opens the next screen. For example, the route and dates are stored before the summary or the
 * date picker opens, and fare ids are stored before slice confirmation. Several callbacks have
 * empty bodies and do nothing here. Instances come from the companion get, which builds each one
 * in a fresh Koin scope tied to the activity's lifecycle.
 */
package com.eldevan.mountainview.air.selfserve.exchange

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.eldevan.air.exchange.TripExchangeContextManager
import com.eldevan.air.models.Itinerary
import com.eldevan.air.models.Route
import com.eldevan.air.models.TravelDates
import com.eldevan.air.models.TravelersCount
import com.eldevan.air.models.TripType
import com.eldevan.air.models.shopping.Fare
import com.eldevan.air.search.coordinator.CoordinatorSliceSelection
import com.eldevan.air.search.coordinator.CoordinatorSliceSelectionIntention
import com.eldevan.air.search.models.MultiCityRoute
import com.eldevan.air.search.search.SearchRoute
import com.eldevan.hopper_ui.api.TakeoverData
import com.eldevan.logger.Logger
import com.eldevan.mountainview.flight.search.AirLocationMultiCitySearchCoordinator
import com.eldevan.mountainview.flight.search.AirLocationSearchCoordinator
import com.eldevan.mountainview.flight.search.FlightsCoordinator
import com.eldevan.mountainview.flight.search.SearchFlightsNavigator
import com.eldevan.mountainview.flight.search.SlicePickerCoordinator
import com.eldevan.mountainview.air.selfserve.missedconnection.itineraryIdQualifier
import com.eldevan.mountainview.koin.Scopes
import org.joda.time.LocalDate
import org.koin.core.KoinComponent
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import java.util.UUID

class TripExchangeCoordinator(
    val manager: TripExchangeContextManager,
    val navigator: TripExchangeNavigator,
    val searchFlightsNavigator: SearchFlightsNavigator,
    val logger: Logger,
) : AirLocationSearchCoordinator,
    FlightsCoordinator,
    SlicePickerCoordinator,
    AirLocationMultiCitySearchCoordinator
{
    // Stores the route and closes the current screen, leaving the dates unchanged.
    override fun routeSelected(route: Route) {
        manager.setRoute(route)
        navigator.close()
    }

    // Only the dates are written, and the route argument is not stored here. The summary page then
    // reads whatever route the manager already holds.
    override fun routeSelectionCompleted(route: Route, travelDates: TravelDates) {
        manager.setTravelDates(travelDates)
        navigator.showFTCSummaryPage()
    }

    // The fare id is saved on the side the selection names: Inbound sets the inbound id and
    // Outbound sets the outbound id. Any other selection subtype saves nothing but still
    // navigates.
    override fun sliceSelected(sliceSelectionIntention: CoordinatorSliceSelectionIntention) {
        val sliceSelection = sliceSelectionIntention.sliceSelection
        if (sliceSelection is CoordinatorSliceSelection.Inbound) {
            manager.setInboundFareId(fareId = Fare.Id(sliceSelection.upgradeOptionFareId))
        } else if (sliceSelection is CoordinatorSliceSelection.Outbound) {
            manager.setOutboundFareId(fareId = Fare.Id(sliceSelection.upgradeOptionFareId))
        }

        logger.d("navigating to the slice confirmation screen via the TripExchangeCoordinator")
        // Confirmation receives the same upgradeOptionFareId, wrapped again, together with whether
        // the trip is one-way.
        navigator.openSliceConfirmation(
            Fare.Id(sliceSelection.upgradeOptionFareId),
            sliceSelection.isOneWay,
        )
    }

    override fun showFlightPicker(currentTab: Int?, route: SearchRoute, startingDate: LocalDate) {}

    override fun showMultiCityDatePicker(
        nbSlices: Int,
        route: SearchRoute,
        startingDate: LocalDate,
    ) {
    }

    override fun onShowTakeover(takeover: TakeoverData) {
        navigator.openTakeover(takeoverData = takeover)
    }

    override fun onNGSFlightListInfo() {
        searchFlightsNavigator.openNGSFlightListInfo()
    }

    // The source argument is not used; only the fare id is forwarded, and it may be null.
    override fun selectFilters(id: Fare.Id?, source: String) {
        searchFlightsNavigator.openSelectFilters(tripFilterFareId = id)
    }

    override fun selectDates(type: TripType?) {}

    override fun multiCityRouteSelected(routes: List<MultiCityRoute>) {}

    override fun showTravelersCountSelection() {}

    // A null route keeps whatever route the manager already holds. The picker opens in either case
    // with the given trip type, which may also be null.
    override fun showDatePickerForRoute(route: Route?, type: TripType?) {
        if (route != null) {
            manager.setRoute(route)
        }
        navigator.openFTCDatePicker(tripType = type)
    }

    override fun recentSearchSelected(
        activity: AppCompatActivity,
        route: Route,
        travelDates: TravelDates,
        travelersCount: TravelersCount,
    ) {}

    override fun drawerSelected() {}

    companion object : KoinComponent {

        /**
         * Resolving the coordinator from the new scope lets Koin supply its manager, navigators
         * and logger. The activity passed through parametersOf is available to those definitions.
         */
        fun get(activity: AppCompatActivity, itineraryId: Itinerary.Id): TripExchangeCoordinator {
            // Each call opens a new exchangeTrip scope under a random id, so coordinators never
            // share scoped instances. The itinerary id is declared before get so scoped
            // dependencies can resolve it. The activity goes in as an injection parameter.
            // The scope lives as long as the activity that opens the exchange; a configuration
            // change keeps it.
            return GlobalContext.get().koin.createScope(UUID.randomUUID().toString(), Scopes.exchangeTrip)
                .apply { declare<Itinerary.Id>(itineraryId, itineraryIdQualifier) }
                .apply {
                    activity.lifecycle.addObserver(object : LifecycleEventObserver {
                        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                            // Only ON_DESTROY is acted on. The observer removes itself first, so
                            // its body runs at most once.
                            if (event == Lifecycle.Event.ON_DESTROY) {
                                source.lifecycle.removeObserver(this)
                                // this@apply is the scope, not the observer, so this closes the
                                // exchange scope when the activity finishes for good.
                                if (!activity.isChangingConfigurations) this@apply.close()
                            }
                        }
                    })
                }
                .get<TripExchangeCoordinator> { parametersOf(activity) }
        }
    }
}
