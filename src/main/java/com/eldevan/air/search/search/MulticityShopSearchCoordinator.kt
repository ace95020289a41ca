/*
 * Declares a completion callback for multi-city search loading that takes a list of shop ids and a
 * single shop id.
 */
package com.eldevan.air.search.search

import com.eldevan.air.models.shopping.ShopId

interface MulticityShopSearchCoordinator {

    fun multiCitySearchLoaderComplete(arrayList: List<ShopId>, shopId: ShopId)
}
