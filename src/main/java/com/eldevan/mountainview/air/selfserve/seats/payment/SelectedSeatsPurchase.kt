/*
 * Holds the delegate, a snapshot of the inner state and a seats selection, then turns a loadable
 * result into a purchase request built from all four.
 */
package com.eldevan.mountainview.air.selfserve.seats.payment

import com.eldevan.air.seats.SeatsSelection
import com.eldevan.loadable.LoadableData

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

internal class SelectedSeatsPurchase(
    private val delegate: PostBookingSeatsPaymentViewModelDelegate,
    private val state: PostBookingSeatsPaymentViewModelDelegate.InnerState,
    private val selection: SeatsSelection
) : Lambda<Any?>(1), Function1<Any, Any?> {
    /**
     * The state used is the one given at construction; it is not read again here.
     */
    override fun invoke(input: Any): Any {
        val selectedSeatsState = input as LoadableData<*, *, *>
        return PurchaseSeatsRequest(selectedSeatsState, delegate, state, selection)
    }
}
