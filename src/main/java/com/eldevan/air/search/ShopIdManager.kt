/*
 * Holds the current shop id as a stream that replays its latest value.
 */
package com.eldevan.air.search

import com.eldevan.air.models.shopping.ShopId
import io.reactivex.subjects.BehaviorSubject

interface ShopIdManager {
    val shopId: BehaviorSubject<ShopId>

    fun setShopId(shopId: ShopId)
}
