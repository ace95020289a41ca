/*
 * Specialises a shared past-bookings screen for this app by supplying its view model, coordinators
 * and tracker through Koin, each created with this activity as its parameter. consume routes each
 * view-model effect: booking clicks go to tracking and detail navigation, travel-credit clicks go
 * to the bookings coordinator, and support-funnel clicks go to the funnels coordinator tagged with
 * the past-bookings source.
 */
package com.eldevan.mountainview.air.selfserve.bookings.past

import android.os.Bundle
import com.eldevan.funnel.FunnelSource
import com.eldevan.mountainview.air.getItinerary
import com.eldevan.mountainview.air.selfserve.bookings.BookingsCoordinator
import com.eldevan.mountainview.air.selfserve.bookings.BookingsTracker
import com.eldevan.mountainview.booking.tripsummary.SupportFunnelsCoordinator
import com.eldevan.mountainview.fragments.homescreen.trip.EmptyTripFragment
import com.eldevan.mountainview.play.R
import com.eldevan.mountainview.views.RunningBunnyDialogFactory
import com.eldevan.selfserve.bookings.past.Effect
import com.eldevan.selfserve.bookings.past.PastBookingsViewModel
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

class PastBookingsActivity: com.eldevan.selfserve.bookings.past.PastBookingsActivity() {
    override val viewModel: PastBookingsViewModel by inject { parametersOf(this) }
    private val bookingsCoordinator: BookingsCoordinator by inject { parametersOf(this) }
    private val funnelsCoordinator: SupportFunnelsCoordinator by inject { parametersOf(this) }
    private val tracker: BookingsTracker by inject { parametersOf(this) }
    override val runningBunnyFactory: RunningBunnyDialogFactory by inject()

    override fun consume(effect: Effect) {
        when (effect) {
            is Effect.OnBookingClicked -> {
                // The itinerary is resolved once from the booking's id value and reused, so the
                // tracking event and the navigation refer to the same itinerary.
                val itinerary = effect.bookingDetails.itinerary.id.value.getItinerary()
                tracker.onViewPastBookingDetail(itinerary)
                // A missing intent or a missing help-mode extra both yield false.
                bookingsCoordinator.onViewBookingDetails(itinerary, intent?.getBooleanExtra("HELP_MODE_KEY", false) ?: false)
            }

            is Effect.OnTravelCreditClicked -> {
                bookingsCoordinator.onTravelCreditClicked(effect.bookingDetails.itinerary.id.value.getItinerary())
            }

            is Effect.OnSupportFunnelClicked -> funnelsCoordinator.onSupportFunnelClicked(effect.funnel, FunnelSource.PastBookings)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(R.string.past_trips)
    }

    override fun showEmptyPastTripsFragment() {
        // replace discards any fragment already in the container, and commitNow attaches the
        // empty-state fragment before this method returns.
        supportFragmentManager.beginTransaction()
            .replace(R.id.past_trips_content, EmptyTripFragment().also {
                // These string resources are set on the fragment before it is committed.
                it.titleId = R.string.no_past_trips
                it.stringId = R.string.when_you_book
                it.actionId = R.string.get_started
            }, "EmptyPastTripsFragment")
            .commitNow()
    }
}
