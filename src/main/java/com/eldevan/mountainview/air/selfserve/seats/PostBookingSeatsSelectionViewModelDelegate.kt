/*
 * Adapts the shared seat selection view model delegate to seats added after booking by changing
 * only which effect continuing to payment emits; the constructor arguments pass straight to the
 * parent.
 */
package com.eldevan.mountainview.air.selfserve.seats

import com.eldevan.air.resources.AirlineResolver
import com.eldevan.air.seats.SeatsSelection
import com.eldevan.air.seats.selection.Effect
import com.eldevan.mountainview.air.book.steps.seats.SeatsSelectionContext
import com.eldevan.mountainview.air.book.steps.seats.selection.SeatsSelectionViewModelDelegate
import com.eldevan.payments.managers.PaymentsExperimentsManager


class PostBookingSeatsSelectionViewModelDelegate(
    context: SeatsSelectionContext,
    airlineResolver: AirlineResolver,
    experimentsManager: PaymentsExperimentsManager
) : SeatsSelectionViewModelDelegate(context, airlineResolver, experimentsManager) {
    /**
     * A non-null selection continues to payment with it. A null selection continues without seats.
     */
    override fun continueToPayment(selection: SeatsSelection?): () -> Unit {
        // The branch is chosen when this method is called, so the returned function keeps that
        // choice even if the selection changes later.
        return selection?.let { selected ->
            dispatch {
                withEffects(Effect.ContinueToPayment(selected))
            }
        } ?: dispatch {
            withEffects(Effect.ContinueWithoutSeats())
        }
    }
}
