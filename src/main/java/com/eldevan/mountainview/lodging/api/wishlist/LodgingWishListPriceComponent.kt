/*
 * Pairs a total Price with a nightly Price for one wish-list entry.
 */
package com.eldevan.mountainview.lodging.api.wishlist

import com.eldevan.mountainview.lodging.api.lodging.model.Price

data class LodgingWishListPriceComponent(
    val total: Price,
    val nightly: Price
)
