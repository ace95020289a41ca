/*
 * Receives the purchase result once the fragment sees a successful price freeze.
 */
package com.eldevan.mountainview.air.pricefreeze.purchase

import com.eldevan.air.pricefreeze.PurchaseResult

interface PriceFreezePurchaseCoordinator {
    fun onPriceFrozen(result: PurchaseResult)
}
