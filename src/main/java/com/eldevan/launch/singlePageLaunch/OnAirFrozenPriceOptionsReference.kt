/*
 * Adapts a FrozenPrice callback to the delegate's onAirFrozenPriceOptions, calling it directly
 * instead of queueing a mapper.
 */
package com.eldevan.launch.singlePageLaunch

import com.eldevan.air.pricefreeze.frozen.FrozenPrice

// Bound reference to SinglePageViewModelDelegate.onAirFrozenPriceOptions
class OnAirFrozenPriceOptionsReference(private val receiver: SinglePageViewModelDelegate) : (FrozenPrice) -> Unit {
    override fun invoke(price: FrozenPrice): Unit = receiver.onAirFrozenPriceOptions(price)
}
