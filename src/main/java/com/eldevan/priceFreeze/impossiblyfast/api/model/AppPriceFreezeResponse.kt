/*
 * Gson-mapped price-freeze reply: an optional offer holding a deposit and a nullable list of
 * discounts.
 */
package com.eldevan.pricefreeze.impossiblyfast.api.model

import com.google.gson.annotations.SerializedName
import com.eldevan.mountainview.lodging.api.pricefreeze.models.AppDeposit
import com.eldevan.mountainview.lodging.api.pricefreeze.models.AppPriceFreezeOffer.AppDiscount

/**
 * Gson leaves the offer null when the JSON has no priceFreezeOffer value.
 */
data class AppPriceFreezeResponse(
    @SerializedName("priceFreezeOffer") val priceFreezeOffer: AppPriceFreezeOffer?
) {
    data class AppPriceFreezeOffer(
        @SerializedName("deposit") val deposit: AppDeposit,
        @SerializedName("discounts") val discounts: List<AppDiscount>?
    )
}
