/*
 * Turns a click on a flight booking into a change for the help-center state. The state is passed
 * unchanged to the delegate's withEffects along with one effect, chosen by the booking's expired
 * flag.
 */
package com.eldevan.helpcenter.views

import com.eldevan.air.selfserve.BookingDetails

// Emits the click effect matching whether the flight booking has already expired.
class AirBookingItemClickHandler(
    val delegate: HelpCenterViewModelDelegate,
    val booking: BookingDetails
) : (HelpCenterViewModelDelegate.InnerState) -> Change<HelpCenterViewModelDelegate.InnerState, Effect> {

    override fun invoke(state: HelpCenterViewModelDelegate.InnerState): Change<HelpCenterViewModelDelegate.InnerState, Effect> {

        // The flag alone decides the routing: true selects the past-booking effect and false
        // selects the upcoming one.
        val effect = if (booking.expired) {
            Effect.PastBookingClicked(booking)
        } else {
            Effect.UpComingBookingClicked(booking)
        }
        return delegate.withEffects(state, effect)
    }
}
