/*
 * The contract for moving a frozen price to another trip and fare; the returned Maybe yields at
 * most one FrozenPriceUpdate.
 */
package com.eldevan.air.pricefreeze.change

import com.eldevan.air.models.shopping.Fare
import com.eldevan.air.models.shopping.Trip
import com.eldevan.air.pricefreeze.frozen.FrozenPrice

import io.reactivex.Maybe

interface FrozenPriceChangeManager {

    fun changeFlight(frozenPriceId: FrozenPrice.Id, tripId: Trip.Id, fareId: Fare.Id): Maybe<FrozenPriceUpdate>
}
