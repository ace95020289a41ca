/*
 * Shows a collection's lowest price as text starting with "From" beside the price-tag drawable.
 */
package com.eldevan.mountainview.hotels.viewmodels

import com.eldevan.mountainview.R
import com.eldevan.mountainview.hotels.models.Price

class CollectionPriceViewModel(private val price: Price): PriceViewModel {

    override val priceText get() = "From ${price.text}"
    override val tagDrawable get() = R.drawable.shape_price_tag

}
