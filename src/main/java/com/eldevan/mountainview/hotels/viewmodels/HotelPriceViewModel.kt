package com.eldevan.mountainview.hotels.viewmodels

import com.eldevan.mountainview.R
import com.eldevan.mountainview.hotels.models.HotelPrice

class HotelPriceViewModel(private val price: HotelPrice) : PriceViewModel {

    // The request price, when present, takes precedence over the regular price
    override val priceText: String = this.price.requestPrice?.text ?: this.price.price.text

    /**
     * The tag follows the same check as priceText, so request text always shows the request tag.
     */
    private val isRequest = this.price.requestPrice != null

    override val tagDrawable: Int =
        if (isRequest) R.drawable.shape_price_tag_request else R.drawable.shape_price_tag

}
