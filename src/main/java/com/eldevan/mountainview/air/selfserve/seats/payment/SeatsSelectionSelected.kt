/*
 * Casts its input to an optional seats selection and returns a reducer that later applies it to
 * the delegate's inner state.
 */
package com.eldevan.mountainview.air.selfserve.seats.payment

import com.eldevan.air.seats.SeatsSelection
import com.eldevan.utils.Option

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

internal class SeatsSelectionSelected(
    private val delegate: PostBookingSeatsPaymentViewModelDelegate
) : Lambda<Any?>(1), Function1<Any, Any?> {
    override fun invoke(input: Any): Any {
        val seatSelection = input as Option<SeatsSelection>
        return SeatsSelectionChange(seatSelection, delegate)
    }
}
