package com.eldevan.mountainview.air.book.steps.seats.selection

import com.eldevan.air.resources.AirlineResolver
import com.eldevan.air.seats.SeatsSelection
import com.eldevan.mountainview.air.book.BookingContextManager
import com.eldevan.mountainview.air.book.steps.seats.PreBookingSeatsManager
import com.eldevan.mountainview.air.book.steps.seats.ShoppingSeatsSelectionContext
import com.eldevan.payments.managers.PaymentsExperimentsManager

class ShoppingSeatsSelectionViewModelDelegate(
    val seatsManager: PreBookingSeatsManager,
    val bookingContextManager: BookingContextManager,
    seatsSelectionContext: ShoppingSeatsSelectionContext,
    airlineResolver: AirlineResolver,
    paymentsExperimentsManager: PaymentsExperimentsManager
) : SeatsSelectionViewModelDelegate(seatsSelectionContext, airlineResolver, paymentsExperimentsManager) {

    override fun continueToPayment(selection: SeatsSelection?): () -> Unit {
        // Used when there is no seat selection to confirm
        val continueWithoutSeats = dispatch { withEffects(Effect.ContinueToPayment) }
        // A null selection, or one with no segments, skips seat confirmation and goes straight to
        // payment.
        val nonEmptySelection = selection?.takeIf { it.segments.isNotEmpty() } ?: return continueWithoutSeats
        val opaqueSeatSelection = nonEmptySelection.opaqueSeatSelection
        return post {
            // The confirmed result is saved to the booking context as the stream emits; mapping to
            // Unit drops the value once it is saved.
            enqueue(seatsManager.confirmSeats(opaqueSeatSelection).map {
                bookingContextManager.updateBookingContext(BookingContextData.Seats(it))
                Unit
            })
        }
    }
}
