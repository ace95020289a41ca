/*
 * Maps each FrozenPrice to a FrozenPriceTrackingChange built with that price, the fixed extra
 * tracking properties and the delegate.
 */
package com.eldevan.air.pricefreeze.frozen

internal class FrozenPriceTrackingMapper(
    private val extraTrackingProperties: Map<String, String>,
    private val delegate: FrozenPriceViewModelDelegate
) : (FrozenPrice) -> Any? {

    override fun invoke(frozenPrice: FrozenPrice): Any? {
        return FrozenPriceTrackingChange(frozenPrice, extraTrackingProperties, delegate)
    }
}
