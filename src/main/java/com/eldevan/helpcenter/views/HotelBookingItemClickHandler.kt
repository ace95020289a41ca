/*
 * Turns a click on a hotel reservation into a change carrying one effect, past or upcoming. The
 * state is handed to the delegate's withEffects as received.
 */
package com.eldevan.helpcenter.views

import com.eldevan.mountainview.lodging.booking.model.LodgingReservation
import org.joda.time.LocalDate

// A hotel booking counts as past once its check-out date is before today.
class HotelBookingItemClickHandler(
    val delegate: HelpCenterViewModelDelegate,
    val booking: LodgingReservation
) : (HelpCenterViewModelDelegate.InnerState) -> Change<HelpCenterViewModelDelegate.InnerState, Effect> {

    override fun invoke(state: HelpCenterViewModelDelegate.InnerState): Change<HelpCenterViewModelDelegate.InnerState, Effect> {

        // Joda's LocalDate() is today in the default time zone. Checking out today is not before
        // today, so a reservation ending today still counts as upcoming.
        val effect = if (booking.checkOutDate < LocalDate()) {
            Effect.PastHotelBookingClicked(booking)
        } else {
            Effect.UpComingHotelBookingClicked(booking)
        }
        return delegate.withEffects(state, effect)
    }
}
