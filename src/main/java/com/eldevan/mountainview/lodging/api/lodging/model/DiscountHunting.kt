/*
 * Gson-mapped savings data: copy text, a deal tag type, two savings prices and an optional web
 * price provider name.
 */
package com.eldevan.mountainview.lodging.api.lodging.model

import com.google.gson.annotations.SerializedName

data class DiscountHunting(
    @SerializedName("watchedCopy") val watchedCopy: Copy,
    @SerializedName("dealType") val dealType: TagType,
    @SerializedName("savingsAmount") val savingsAmount: Price,
    @SerializedName("totalSavingsAmount") val totalSavingsAmount: Price,
    @SerializedName("webPriceProviderName") val webPriceProviderName: String?
) {
    /**
     * A separate type, so the JSON carries the list text as an object under "watchedCopy", not as
     * a bare string.
     */
    data class Copy(
        @SerializedName("listCopy") val listCopy: String
    )
}
