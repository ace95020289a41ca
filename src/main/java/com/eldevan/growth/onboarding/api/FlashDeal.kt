/*
 * Gson-mapped flash deal: a CDN image, location text, a discount sticker, and an expiration badge
 * with its own icon, text and background color string.
 */
package com.eldevan.growth.onboarding.api

import com.google.gson.annotations.SerializedName
import com.eldevan.growth.common.api.CDNImage

data class FlashDeal(
    @SerializedName("image") val image: CDNImage,
    @SerializedName("location") val location: String,
    @SerializedName("expiration") val expiration: Badge,
    @SerializedName("discountSticker") val discountSticker: String,
) {

    data class Badge(
        @SerializedName("icon") val icon: CDNImage,
        @SerializedName("text") val text: String,
        @SerializedName("backgroundColor") val backgroundColor: String,
    )
}
