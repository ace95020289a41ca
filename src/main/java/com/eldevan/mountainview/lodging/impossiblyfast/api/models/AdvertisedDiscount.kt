/*
 * Gson model that pairs a discount type with its price, with each JSON key matching its property
 * name.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.api.models

import com.google.gson.annotations.SerializedName
import com.eldevan.mountainview.lodging.api.lodging.model.DiscountType
import com.eldevan.mountainview.lodging.api.lodging.model.Price

data class AdvertisedDiscount(
    @SerializedName("discountType") val discountType: DiscountType,
    @SerializedName("price") val price: Price
)
