/*
 * Sealed set of one-off events: a refund request, or a selected rated slice.
 */
package com.eldevan.air.pricefreeze.similarflights.list

import com.eldevan.air.models.shopping.RatedSlice

sealed class Effect {
    object OnRefundRequested : Effect()
    data class OnRatedSliceSelected(val ratedSlice: RatedSlice) : Effect()
}
