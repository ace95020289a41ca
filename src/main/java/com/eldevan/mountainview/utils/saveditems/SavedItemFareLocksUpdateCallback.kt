/*
 * Updates the saved fare-lock list when a frozen price is removed or refunded. Every item whose id
 * matches is dropped, the remainder is provided to SavedItem.FareLocks, and then a reload follows.
 */
package com.eldevan.mountainview.utils.saveditems

import com.eldevan.air.pricefreeze.PriceFreezeClient
import com.eldevan.air.pricefreeze.frozen.FrozenPrice
import com.eldevan.mountainview.utils.SavedItem

object SavedItemFareLocksUpdateCallback : PriceFreezeClient.Callbacks {

    override fun onRemoved(id: FrozenPrice.Id) {
        with(SavedItem.FareLocks){
            // If there is no current value, the list starts empty, so an empty FareLocksParcelable
            // is provided.
            val fareLocks = value.currentValue.map{ it.items }.getOrElse(emptyList()).toMutableList()
            fareLocks.filterNot { it.id == id.value }.toMutableList().also {
                value.provide(FareLocksParcelable(it))
            }
            value.reload()
        }
    }

    override fun onRefund(id: FrozenPrice.Id) {
        with(SavedItem.FareLocks){
            // A refund is handled exactly like a removal.
            val fareLocks = value.currentValue.map{ it.items }.getOrElse(emptyList()).toMutableList()
            fareLocks.filterNot { it.id == id.value }.toMutableList().also {
                value.provide(FareLocksParcelable(it))
            }
            value.reload()
        }
    }
}
