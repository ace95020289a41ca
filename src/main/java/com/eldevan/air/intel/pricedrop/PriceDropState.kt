/*
 * Gives the time the takeover was last viewed. PriceDropManagerImpl compares it with
 * currentTimeMillis and treats zero as never viewed.
 */
package com.eldevan.air.intel.pricedrop

interface PriceDropState {
    fun saveUserViewedPriceDropTakeover()
    val userViewedPriceDropTakeoverTimestamp: Long
}
