/*
 * Two requested outcomes: continue with a given frozen price, or open segment details.
 */
package com.eldevan.air.pricefreeze.alternativeflights.bookoriginal

import com.eldevan.air.pricefreeze.frozen.FrozenPrice

sealed class Effect {

    class ContinueWithFrozenFlight(val frozenPrice: FrozenPrice) : Effect()
    object OpenFrozenFlightDetailsWithSegments : Effect()
}
