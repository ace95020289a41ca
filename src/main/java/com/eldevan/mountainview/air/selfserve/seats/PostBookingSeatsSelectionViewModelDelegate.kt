package com.eldevan.mountainview.air.selfserve.seats

import com.eldevan.air.resources.AirlineResolver
import com.eldevan.air.seats.SeatsSelection
import com.eldevan.air.seats.selection.Effect
import com.eldevan.mountainview.air.book.steps.seats.SeatsSelectionContext
import com.eldevan.mountainview.air.book.steps.seats.selection.SeatsSelectionViewModelDelegate
import com.eldevan.payments.managers.PaymentsExperimentsManager

import kotlin.jvm.functions.Function0

class PostBookingSeatsSelectionViewModelDelegate(
    context: SeatsSelectionContext,
    airlineResolver: AirlineResolver,
    experimentsManager: PaymentsExperimentsManager
) : SeatsSelectionViewModelDelegate(context, airlineResolver, experimentsManager) {
    /**
     * A non-null selection continues to payment with it. A null selection continues without seats.
     * Both paths carry the same trackingProperties.
     */
    override fun continueToPayment(selection: SeatsSelection?): Function0<Unit> {
        return selection?.let {
            dispatch {
                withEffects(Effect.ContinueToPayment(
                    it,
                    trackingProperties
                ))
            }
        } ?: dispatch {
            withEffects(Effect.ContinueWithoutSeats(trackingProperties))
        }
    }
}
