/*
 * Pairs a CartItem with the Trackable properties that go with it.
 */
package com.eldevan.air.protection.offers.models.usermerchandise

import com.eldevan.tracking.event.Trackable

data class ExternalOfferCartItem(
    val cartItem: CartItem,
    val trackingProperties: Trackable,
)
