/*
 * Effects sent to the screen when a rated slice is picked or the frozen flight is tapped.
 */
package com.eldevan.air.pricefreeze.alternativeflights.flightlist

import com.eldevan.air.models.shopping.RatedSlice

sealed class Effect {
    data class OnRatedSliceSelected(val ratedSlice: RatedSlice) : Effect()
    object OnFrozenFlightSelected : Effect()
}
