package com.eldevan.air.protection.offers

import com.eldevan.air.protection.offers.models.usermerchandise.CartItem
import com.eldevan.tracking.event.Trackable

/**
 * Tuple containing a `CartItem` and its tracking properties.
 */
data class CartItemAndTrackingData(
    val cartItem: CartItem?,
    val trackingProperties: Trackable?
)
