/*
 * Carries the shop IDs, search inputs and chosen trips and fares for shopping one multicity slice,
 * keyed for caching.
 */
package com.eldevan.air.models.multicity

import com.eldevan.air.models.AirCacheKeyable
import com.eldevan.air.models.shopping.Fare
import com.eldevan.air.models.shopping.ShopId
import com.eldevan.air.models.shopping.Trip

data class ShopMulticitySliceParams(
        val oneWayShopId: ShopId,
        val combinedShopId: ShopId?,
        val searchParams: SearchMulticitySliceParams,
        val furtherOneWayShopIds: List<ShopId>,
        val selectedTripIds: List<Trip.Id>,
        val selectedFareIds: List<Fare.Id>
) : AirCacheKeyable {

    /**
     * The key text comes from the data class's generated toString, which renders every constructor
     * property after the class name.
     */
    override fun cacheKey(): String = "multicity-shop-$this"
}
