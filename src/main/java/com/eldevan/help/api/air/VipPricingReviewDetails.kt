/*
 * Holds VIP pricing review content read by Gson, with each field bound to its JSON key by
 * SerializedName; details and the takeover's infoRows both reuse ItemRow.
 */
package com.eldevan.help.api.air

import com.google.gson.annotations.SerializedName
import com.eldevan.growth.common.api.CDNImage

/**
 * Gson does not enforce Kotlin non-null types, so a missing JSON key leaves its field null.
 */
data class VipPricingReviewDetails(
    @SerializedName("vipPricing") val vipPricing: String,
    @SerializedName("icon") val icon: CDNImage,
    @SerializedName("title") val title: String,
    @SerializedName("details") val details: List<ItemRow>,
    @SerializedName("takeoverInfo") val takeoverInfo: TakeoverInfo,
    @SerializedName("takeoverButton") val takeoverButton: String
) {
    /**
     * Nested takeover content, with its own icon, rows and accept and decline button text.
     */
    data class TakeoverInfo(
        @SerializedName("icon") val icon: CDNImage,
        @SerializedName("title") val title: String,
        @SerializedName("subtitle") val subtitle: String,
        @SerializedName("infoRows") val infoRows: List<ItemRow>,
        @SerializedName("acceptButton") val acceptButton: String,
        @SerializedName("declineButton") val declineButton: String
    )
}
