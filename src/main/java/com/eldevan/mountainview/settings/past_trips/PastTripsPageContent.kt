/*
 * Renders one tab of the past-trips pager. The page index picks flights (0), hotels (1) or cars
 * (2). Each case feeds a PastTripsPage with that category's completed and canceled lists, its
 * upcoming flag, its book action, its artwork and its empty-state string, all taken from the
 * shared State. Each tab's scroll state comes from listStates at the same index, so the caller
 * that builds that list holds the scroll positions.
 */
package com.eldevan.mountainview.settings.past_trips

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import com.google.accompanist.pager.PagerScope

class PastTripsPageContent(
    private val state: State,
    private val listStates: List<LazyListState>,
) {

    @Composable
    operator fun invoke(
        pagerScope: PagerScope,
        page: Int,
    ) {
        // A page outside 0 to 2 matches no branch and draws nothing. listStates is read at indexes
        // 0, 1 and 2, so it needs at least three entries or the lookup throws
        // IndexOutOfBoundsException.
        when (page) {
            // Every tab gets the same three reservation click callbacks. Only the lists, the book
            // action and the visuals change per tab.
            0 -> PastTripsPage(
                completedPastTrips = state.completedPastFlights,
                canceledPastTrips = state.canceledPastFlights,
                shouldShowUpcomingTab = state.hasUpcomingFlights,
                onBookingClicked = state.onBookingClicked,
                onHotelReservationClicked = state.onHotelClicked,
                onCarReservationClicked = state.onCarsClicked,
                onBookAction = state.onBookFlightClicked,
                bgRes = com.eldevan.remote_ui.R.drawable.ic_bunny_booking_pending,
                emptyMsgRes = com.eldevan.mountainview.play.R.string.book_a_flight,
                listState = listStates[0]
            )
            1 -> PastTripsPage(
                completedPastTrips = state.completedPastHotels,
                canceledPastTrips = state.canceledPastHotels,
                shouldShowUpcomingTab = state.hasUpcomingHotels,
                onBookingClicked = state.onBookingClicked,
                onHotelReservationClicked = state.onHotelClicked,
                onCarReservationClicked = state.onCarsClicked,
                onBookAction = state.onBookHotelClicked,
                bgRes = com.eldevan.remote_ui.R.drawable.ic_bunny_lugguage_shape,
                emptyMsgRes = com.eldevan.mountainview.play.R.string.book_a_hotel,
                listState = listStates[1]
            )
            2 -> PastTripsPage(
                completedPastTrips = state.completedPastCars,
                canceledPastTrips = state.canceledPastCars,
                shouldShowUpcomingTab = state.hasUpcomingCars,
                onBookingClicked = state.onBookingClicked,
                onHotelReservationClicked = state.onHotelClicked,
                onCarReservationClicked = state.onCarsClicked,
                onBookAction = state.onBookCarClicked,
                bgRes = com.eldevan.remote_ui.R.drawable.il_scene_car_rental,
                emptyMsgRes = com.eldevan.mountainview.play.R.string.book_a_car,
                listState = listStates[2]
            )
        }
    }
}
