/*
 * Stores the shop id in a BehaviorSubject that starts empty; each setShopId call emits the id, and
 * later subscribers get the latest one.
 */
package com.eldevan.air.search

import com.eldevan.air.models.shopping.ShopId
import io.reactivex.subjects.BehaviorSubject

class ShopIdManagerImpl : ShopIdManager {

    val shopIdBehavior = BehaviorSubject.create<ShopId>()

    override val shopId: BehaviorSubject<ShopId>
        get() = shopIdBehavior

    override fun setShopId(shopId: ShopId) {
        shopIdBehavior.onNext(shopId)
    }
}
