/*
 * Declares the navigation callback the price freeze success screen uses once the user acknowledges
 * a frozen price.
 */
package com.eldevan.mountainview.air.pricefreeze.success

import com.eldevan.air.pricefreeze.frozen.FrozenPrice
import com.eldevan.navigation.Coordinator

interface PriceFreezeSuccessCoordinator : Coordinator {
    fun onFrozenPriceAcknowledged(frozenPrice: FrozenPrice)
}
