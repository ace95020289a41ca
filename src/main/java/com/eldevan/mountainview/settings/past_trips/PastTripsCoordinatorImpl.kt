/*
 * Carries out the actions the past trips screen requests. Opening a past booking first records a
 * tracking event, then shows its details through the bookings navigator. The book flight, hotel
 * and car actions each start a new search or rental flow from the calling activity. Flight and
 * hotel searches are tagged with past-trips starting points.
 */
package com.eldevan.mountainview.settings.past_trips

import com.eldevan.mountainview.activities.HopperAppCompatActivity
import com.eldevan.mountainview.air.selfserve.bookings.BookingsCoordinatorImpl
import com.eldevan.mountainview.air.selfserve.bookings.BookingsTracker
import com.eldevan.mountainview.flight.search.SearchFlightsCoordinator
import com.eldevan.mountainview.flight.search.context.SearchFunnelContext
import com.eldevan.mountainview.ground.rental.GroundRentalCoordinatorImpl
import com.eldevan.mountainview.lodging.context.LodgingSearchEntryPoint
import com.eldevan.mountainview.lodging.search.SearchHotelsCoordinator
import com.eldevan.mountainview.models.v2.booking.itinerary.Itinerary
import com.eldevan.tracking.event.trackable
import java.util.UUID

class PastTripsCoordinatorImpl(
    val tracker: BookingsTracker,
    val bookingsNavigator: BookingsCoordinatorImpl.Navigator,
) : PastTripsCoordinator {

    override fun onBookingDetailsClicked(itinerary: Itinerary) {
        // Tracking happens before navigation, so the event is recorded even if showing the details
        // fails.
        tracker.onViewPastBookingDetail(itinerary)
        bookingsNavigator.showBookingDetails(itinerary, false)
    }

    override fun onBookCarClicked(activity: PastTripsActivity) {
        // Starts the rental flow with both arguments null, so no values are preset.
        GroundRentalCoordinatorImpl.get(activity).startCarRentalFlow(null, null)
    }

    override fun onBookFlightClicked(activity: PastTripsActivity) {
        // A new random UUID is generated on each click, so every search started here gets its own
        // identifier.
        SearchFlightsCoordinator.startAirSearch(
            UUID.randomUUID().toString(),
            activity,
            SearchFunnelContext.StartingPoint.PastTripsNative,
            trackable { this },
            null,
        )
    }

    override fun onBookHotelClicked(activity: PastTripsActivity) {
        // warmUp builds the search from tracking info that sets only the past-trips entry point,
        // and startHotels then launches it.
        SearchHotelsCoordinator
            .warmUp(
                activity = activity,
                trackingInfo = SearchHotelsCoordinator.TrackingInfo(
                    lodgingSearchEntryPoint = LodgingSearchEntryPoint.PastTrips,
                    location = null,
                    travelDates = null,
                    extraTrackingProperties = null,
                )
            )
            .startHotels()
    }

    override fun onCarRentalClicked(activity: PastTripsActivity, carRentalId: String) {
        // carRentalId is the ground booking id that the activity takes from the OnCars effect.
        GroundRentalCoordinatorImpl.get(activity).startCarRentalPostBookingFlow(carRentalId)
    }
}
