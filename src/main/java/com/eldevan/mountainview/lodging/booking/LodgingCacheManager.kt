/*
 * Declares a single call that refreshes cached purchased products.
 */
package com.eldevan.mountainview.lodging.booking

interface LodgingCacheManager {

    fun refreshPurchasedProducts()
}
