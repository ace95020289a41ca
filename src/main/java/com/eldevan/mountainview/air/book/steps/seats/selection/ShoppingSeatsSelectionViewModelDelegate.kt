/*
 * Confirms a shopper's seat selection before moving on to payment. continueToPayment returns a
 * deferred action for one of two paths. A null or segment-less selection emits the
 * continue-without-seats effect. Otherwise the opaque selection is sent to the seats manager and
 * each confirmation state is folded into InnerState.
 */
package com.eldevan.mountainview.air.book.steps.seats.selection

import com.eldevan.air.resources.AirlineResolver
import com.eldevan.air.seats.SeatsSelection
import com.eldevan.air.seats.selection.Effect
import com.eldevan.loadable.Success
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

    /**
     * Which path to take is decided when this is called, not when the returned function runs.
     */
    override fun continueToPayment(selection: SeatsSelection?): () -> Unit {
        // Used when there is no seat selection to confirm
        val continueWithoutSeats = dispatch { withEffects(Effect.ContinueWithoutSeats()) }
        // A null selection and one with an empty segments list both fall back to
        // continueWithoutSeats and never reach confirmSeats.
        val nonEmptySelection = selection?.takeIf { it.segments.isNotEmpty() } ?: return continueWithoutSeats
        val opaqueSeatSelection = nonEmptySelection.opaqueSeatSelection
        return post {
            // Each confirmation state is kept for mapState (spinner, error modal); once the seats
            // are confirmed the flow continues to payment with this selection.
            enqueue(seatsManager.confirmSeats(opaqueSeatSelection).map { confirmed ->
                { state: InnerState ->
                    val updated = state.copy(selectedSeatsState = confirmed)
                    // A non-Success state, such as loading or failure, only updates the state and
                    // adds no effect, so the flow waits for a later emission.
                    if (confirmed is Success) withEffects(updated, Effect.ContinueToPayment(nonEmptySelection)) else asChange(updated)
                }
            })
        }
    }
}
