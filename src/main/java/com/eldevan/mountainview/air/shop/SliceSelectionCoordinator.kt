/*
 * Routes the flight shopping flow between screens as a slice is chosen and confirmed. Calls from
 * the picker and confirmation screens go to the two navigators and the tracker. Confirming a slice
 * first stores its trip selection in the trip selection manager. After that, the flow either moves
 * on to the return picker, after the return filters are prepared, or hands the finished selection
 * to the subclass through onSliceSelectionComplete. Subclasses only decide what happens once the
 * last slice of the trip is confirmed.
 */
package com.eldevan.mountainview.air.shop

import com.eldevan.air.models.SliceDirection
import com.eldevan.air.models.TripType
import com.eldevan.air.models.shopping.Fare
import com.eldevan.air.models.shopping.PickableSlice
import com.eldevan.air.search.ConfirmedSliceSelectionManager
import com.eldevan.air.search.FlightSearchParamsProvider
import com.eldevan.air.search.TripSelectionManager
import com.eldevan.air.search.coordinator.CoordinatorSliceSelectionIntention
import com.eldevan.air.search.filters.FlightFiltersManager
import com.eldevan.hopper_ui.api.TakeoverData
import com.eldevan.hopper_ui.model.takeover.TakeoverDataWrapper
import com.eldevan.logger.Logger
import com.eldevan.mountainview.flight.search.FlightsCoordinator
import com.eldevan.mountainview.flight.search.SearchFlightsNavigator
import com.eldevan.mountainview.flight.search.SearchFlightsNavigatorV2
import com.eldevan.mountainview.flight.search.ShopFlightsTracker
import com.eldevan.mountainview.flight.search.SliceConfirmationCoordinator
import com.eldevan.mountainview.flight.search.SlicePickerCoordinator
import com.eldevan.mountainview.models.calendar.ApiMonth

import org.joda.time.LocalDate

abstract class SliceSelectionCoordinator(
        val logger: Logger,
        val navigator: SearchFlightsNavigator,
        val navigatorV2: SearchFlightsNavigatorV2,
        val flightSearchParamsProvider: FlightSearchParamsProvider,
        val flightFiltersManager: FlightFiltersManager,
        val tripSelectionManager: TripSelectionManager,
        val tracker: ShopFlightsTracker,
        val confirmedSliceSelectionManager: ConfirmedSliceSelectionManager
) : FlightsCoordinator, SlicePickerCoordinator, SliceConfirmationCoordinator {

    override fun drawerSelected() {
        logger.d("opening the slice selection screen")
        navigator.openSliceCarouselSelection()
    }

    override fun onNGSFlightListInfo() {
        navigator.openNGSFlightListInfo()
    }

    override fun onShowTakeover(takeover: TakeoverData) {
        navigator.showTakeover(takeover, TakeoverDataWrapper.IsSeenStrategy.ONCE_PER_APP_INSTALL)
    }

    override fun selectDates(type: TripType?) {
        // The calendar opens on the month of the current search's departure date, and LocalDate()
        // passes today's date in the default time zone.
        val currentMonth = ApiMonth(flightSearchParamsProvider.flightSearchParams.travelDates.departure)
        navigatorV2.openSelectDates(currentMonth, null, LocalDate(), false, type, false)
    }

    override fun selectFilters(tripId: Fare.Id?, source: String) {
        // A null trip id means nothing has been picked yet, so filters apply to the outbound
        // slice; any id selects the return slice.
        val direction = if (tripId == null) SliceDirection.Outbound else SliceDirection.Return
        tracker.openFilterSelection(source, direction)
        navigator.openSelectFilters(tripId)
    }

    override fun sliceConfirmed(direction: SliceDirection, pickableSlice: PickableSlice) {
        when (direction) {
            SliceDirection.Outbound -> {
                // An IllegalArgumentException raised while confirming an outbound slice is only
                // logged, so no navigation happens. The return branch has no such catch.
                try {
                    logger.d("confirming outbound slice for ${pickableSlice.slice.route.destination}")
                    tripSelectionManager.setTripSelection(pickableSlice.tripSelection)
                    // A one-way trip ends at the outbound slice; otherwise the return filters must
                    // be prepared before the return picker opens so that it starts with them.
                    if (pickableSlice.isFinalTripSlice) {
                        onSliceSelectionComplete(pickableSlice)
                    } else {
                        flightFiltersManager.prepareReturnFilters()
                        navigator.openReturnSlicePicker(pickableSlice)
                    }
                } catch (e: IllegalArgumentException) {
                    logger.e(e)
                }
            }
            SliceDirection.Return -> {
                logger.d("confirming inbound slice for ${pickableSlice.slice.route.destination}")
                // A return slice always completes the trip, so there is no check on
                // isFinalTripSlice here.
                tripSelectionManager.setTripSelection(pickableSlice.tripSelection)
                onSliceSelectionComplete(pickableSlice)
            }
        }
    }

    /**
     * Called once the last slice of the trip has been confirmed.
     */
    abstract fun onSliceSelectionComplete(pickableSlice: PickableSlice)

    /**
     * The when covers both intentions: one opens the fare upsell takeover and the other opens
     * slice confirmation, each with the same slice selection.
     */
    override fun sliceSelected(sliceSelectionIntention: CoordinatorSliceSelectionIntention) =
            when (sliceSelectionIntention) {
                is CoordinatorSliceSelectionIntention.OpenFareUpsellTakeOver -> navigator.openFareUpsellTakeover(sliceSelectionIntention.sliceSelection)
                is CoordinatorSliceSelectionIntention.OpenSliceConfirmation -> navigator.openSliceConfirmation(sliceSelectionIntention.sliceSelection)
            }
}
