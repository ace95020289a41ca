/*
 * Curries the delegate with a multi-city result. Calling it with the one-way shop ids and the
 * combined shop id returns a function that later yields the LoadSuccess change.
 */
package com.eldevan.air.search.search.v2.loader

import com.eldevan.air.models.shopping.ShopId
import com.eldevan.mountainview.mvi.base.Change

class AirLocationMultiCitySearchEffectFactory(private val delegate: AirLocationMultiCitySearchLoadingViewModelDelegate) :
    (List<ShopId>, ShopId) -> (Unit) -> Change<Unit, Effect> {
    override fun invoke(
        oneWayShopIds: List<ShopId>,
        combinedShopId: ShopId
    ): (Unit) -> Change<Unit, Effect> {
        return AirLocationMultiCitySearchEffectFunction(
            delegate,
            oneWayShopIds,
            combinedShopId
        )
    }
}
