/*
 * Gson-mapped discount that pairs a Price value with a description and a DiscountType; unlike the
 * other room models it is not Parcelable.
 */
package com.eldevan.mountainview.lodging.api.room.model

import com.google.gson.annotations.SerializedName
import com.eldevan.mountainview.lodging.api.lodging.model.DiscountType
import com.eldevan.mountainview.lodging.api.lodging.model.Price

data class ProductDiscount(
    @SerializedName("value")    val value: Price,
    @SerializedName("description")   val description: String,
    @SerializedName("discountType") val discountType: DiscountType
)
