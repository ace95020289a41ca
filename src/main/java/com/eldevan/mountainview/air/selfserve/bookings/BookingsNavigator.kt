/*
 * Carries out bookings navigation with Android screens. Booking details start TripDetailActivity
 * through the injected ActivityStarter, and the travel-credit page is handed to the exchange
 * flow's coordinator.
 */
package com.eldevan.mountainview.air.selfserve.bookings

import androidx.appcompat.app.AppCompatActivity
import com.eldevan.mountainview.activities.TripDetailActivity
import com.eldevan.mountainview.air.selfserve.exchange.TripExchangeCoordinator
import com.eldevan.mountainview.models.v2.booking.itinerary.Itinerary
import com.eldevan.navigation.ActivityStarter
import com.eldevan.air.models.Itinerary as AirItinerary

class BookingsNavigator(val activity: AppCompatActivity, val activityStarter: ActivityStarter) : BookingsCoordinatorImpl.Navigator {
    override fun showBookingDetails(itinerary: Itinerary, openPastTripsScreen: Boolean) {
        // openPastTripsScreen is passed through as given, and the fourth argument is always false.
        val intent = TripDetailActivity.intent(activity, itinerary, openPastTripsScreen, false)
        activityStarter.startActivity(intent, null)
    }

    override fun showFTCLandingPage(itinerary: Itinerary) {
        // The v2 itinerary id is wrapped in the air model's Itinerary.Id to look up the
        // coordinator, but the page itself is opened with the raw id.
        TripExchangeCoordinator.get(activity, AirItinerary.Id(itinerary.id))
            .navigator.showFTCExchangePage(itinerary.id)
    }
}
