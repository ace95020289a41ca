/*
 * Side effects the seat-map screen emits: either a confirmed selection or an error.
 */
package com.eldevan.air.seats.map

import com.eldevan.air.seats.SeatsSelection

sealed class Effect {

    data class SelectSeats(val selection: SeatsSelection) : Effect()

    data class Error(val message: String, val diagnostic: String) : Effect()
}
