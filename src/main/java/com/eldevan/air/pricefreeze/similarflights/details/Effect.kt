/*
 * Sealed set of one-shot effects: open segment details, show loading during submit, or confirm a
 * chosen Trip.
 */
package com.eldevan.air.pricefreeze.similarflights.details

import com.eldevan.air.models.shopping.Trip

sealed class Effect {

    object OpenAlternativeFlightWithSegmentDetails : Effect()
    object SubmitAlternativeFlightLoading : Effect()
    data class Confirmed(val trip: Trip) : Effect()
}
