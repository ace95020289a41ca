/*
 * Load outcome: one-way shop ids plus one combined shop id, or failure.
 */
package com.eldevan.air.search.search.v2.loader

import com.eldevan.air.models.shopping.ShopId

sealed class Effect {
    data class LoadSuccess(
        val oneWayShopIds: List<ShopId>,
        val combinedShopId: ShopId
    ) : Effect()

    object LoadFailed : Effect()
}
