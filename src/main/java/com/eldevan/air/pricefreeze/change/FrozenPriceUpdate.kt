/*
 * Pairs a FrozenPrice with Trackable properties for tracking events.
 */
package com.eldevan.air.pricefreeze.change

import com.eldevan.air.pricefreeze.frozen.FrozenPrice
import com.eldevan.tracking.event.Trackable

data class FrozenPriceUpdate(
        val frozenPrice: FrozenPrice,
        val trackingProperties: Trackable
)
