/*
 * Wraps a single price component that holds total and nightly prices.
 */
package com.eldevan.mountainview.lodging.api.wishlist

data class LodgingWishListPrice(
    val price: LodgingWishListPriceComponent
)
