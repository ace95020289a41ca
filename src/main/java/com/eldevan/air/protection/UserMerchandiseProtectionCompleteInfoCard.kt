/*
 * Holds a card's title, message and call-to-action label and link, read by Gson; the JSON key
 * ctaURL fills ctaUrl.
 */
package com.eldevan.air.protection

import com.google.gson.annotations.SerializedName

data class UserMerchandiseProtectionCompleteInfoCard(
    @SerializedName("title") val title: String,
    @SerializedName("message") val message: String,
    @SerializedName("ctaTitle") val ctaTitle: String,
    @SerializedName("ctaURL") val ctaUrl: String
)
