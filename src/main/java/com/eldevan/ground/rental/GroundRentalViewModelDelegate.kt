/*
 * Holds the ground rental screen's inner state and fills its upcoming flights from the manager's
 * stream. It turns a user action into an effect that carries that state. The view-facing State
 * exposes only the action callback.
 */
package com.eldevan.ground.rental

import com.eldevan.air.models.Itinerary
import com.eldevan.logger.Logger
import com.eldevan.mountainview.lodging.booking.model.LodgingReservation
import com.eldevan.mountainview.mvi.base.BaseMviDelegate
import com.eldevan.mountainview.mvi.base.Change
import com.eldevan.tracking.event.Trackable

class GroundRentalViewModelDelegate(
    val logger: Logger,
    itineraryId: Itinerary.Id,
    groundRentalManager: GroundRentalManager
) : BaseMviDelegate<
        GroundRentalViewModelDelegate.InnerState,
        State,
        Effect
        >() {

    data class InnerState(
        val upcomingFlights: List<Itinerary> = emptyList(),
        val upcomingHotelBooking: List<LodgingReservation> = emptyList(),
        val trackingProperties: Trackable? = null
    )

    // Starts with empty lists and no tracking data, so the action can run before any flights
    // arrive.
    override val initialChange: Change<InnerState, Effect> = asChange(InnerState())

    val goToRentalCarsWebsite: () -> Unit = dispatch {
        /**
         * Packs the flights, hotel bookings and tracking properties from the state into one
         * navigation effect.
         */
        withEffects(Effect.GoToCarRental(upcomingFlights, upcomingHotelBooking, trackingProperties))
    }

    init {
        // Each emission becomes a reducer that swaps in the latest upcoming flights.
        groundRentalManager.upcomingFlights
            .map { upcomingFlights ->
                { state: InnerState ->
                    asChange(
                        InnerState(
                            upcomingFlights,
                            state.upcomingHotelBooking,
                            state.trackingProperties
                        )
                    )
                }
            }.also {
                // Hands the reducer stream to the base delegate; each reducer copies the other
                // fields from the previous state.
                enqueue(it)
            }
    }

    // Flights, bookings and tracking data stay internal here.
    override fun mapState(innerState: InnerState): State = State(
       goToRentalCarsWebsite
    )

}
