/*
 * Two no-argument, no-result operations whose effects are left to implementations.
 */
package com.eldevan.air.book

interface AirCacheManager {
    fun clearPredictionAndShopCache()

    fun refreshPurchasedProducts()
}
