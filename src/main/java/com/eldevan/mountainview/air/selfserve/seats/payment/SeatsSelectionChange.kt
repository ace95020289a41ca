/*
 * Reducer that writes an optional seats selection into the delegate's inner state and wraps the
 * copy as a change.
 */
package com.eldevan.mountainview.air.selfserve.seats.payment

import com.eldevan.air.seats.SeatsSelection
import com.eldevan.utils.Option

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

internal class SeatsSelectionChange(
    private val seatSelection: Option<SeatsSelection>,
    private val delegate: PostBookingSeatsPaymentViewModelDelegate
) : Lambda<Any?>(1), Function1<Any, Any?> {
    override fun invoke(input: Any): Any {
        val state = input as PostBookingSeatsPaymentViewModelDelegate.InnerState
        val selection = seatSelection.value
        return with(delegate) {
            // Both branches copy the state: a present selection is stored, and an absent one sets
            // the field to null, so an empty option clears the earlier selection instead of
            // keeping it.
            if (selection != null) {
                state.copy(seatsSelection = selection).asChange()
            } else {
                state.copy(seatsSelection = null).asChange()
            }
        }
    }
    
}
