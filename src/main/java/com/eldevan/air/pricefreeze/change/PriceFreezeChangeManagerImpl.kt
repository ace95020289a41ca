/*
 * Implements FrozenPriceChangeManager by passing the ids unchanged to a PriceFreezeChangeClient
 * and returning its Maybe as it is, with no mapping, caching or error handling of its own.
 */
package com.eldevan.air.pricefreeze.change

import com.eldevan.air.models.shopping.Fare
import com.eldevan.air.models.shopping.Trip
import com.eldevan.air.pricefreeze.frozen.FrozenPrice

import io.reactivex.Maybe

class PriceFreezeChangeManagerImpl(private val client: PriceFreezeChangeClient) : FrozenPriceChangeManager {

    override fun changeFlight(frozenPriceId: FrozenPrice.Id, tripId: Trip.Id, fareId: Fare.Id): Maybe<FrozenPriceUpdate> {
        return client.changeFlight(frozenPriceId, tripId, fareId)
    }

}
