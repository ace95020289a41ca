/*
 * Groups display data for a revised trip price: a required price, an optional user price, an
 * optional discount item with image and title, and an optional flow.
 */
package com.eldevan.air.protection.offers

import com.eldevan.mountainview.model.image.CDNImage
import com.eldevan.remote_ui.core.flow.Flow

data class OfferRevisedTripPrice(
    val price: PriceAndDiscount,
    val userPrice: PriceAndDiscount?,
    val discountItem: DiscountItem?,
    val flow: Flow?,
) {
    data class PriceAndDiscount(
        val total: String,
        val discountedPrice: DiscountPrice?,
    )

    /**
     * Amounts and color stay strings; nothing is parsed here.
     */
    data class DiscountPrice(
        val total: String,
        val color: String,
    )

    data class DiscountItem(
        val image: CDNImage,
        val title: String,
    )
}
