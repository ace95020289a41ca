/*
 * Callback that takes a FrozenPrice, and each call queues an AirFrozenPriceClickedMapper bound to
 * that price through the delegate's queue.
 */
package com.eldevan.launch.singlePageLaunch

import com.eldevan.air.pricefreeze.frozen.FrozenPrice

// Bound reference to SinglePageViewModelDelegate.onAirFrozenPriceClicked
class OnAirFrozenPriceClickedReference(private val receiver: SinglePageViewModelDelegate) : (FrozenPrice) -> Unit {
    override fun invoke(price: FrozenPrice) {
        receiver.enqueue(AirFrozenPriceClickedMapper(receiver, price))
    }
}
