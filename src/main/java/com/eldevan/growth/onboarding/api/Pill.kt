/*
 * Gson-mapped pill showing a CDN image, an amount kept as text, and a subtitle.
 */
package com.eldevan.growth.onboarding.api

import com.google.gson.annotations.SerializedName
import com.eldevan.growth.common.api.CDNImage

data class Pill(
    @SerializedName("image") val image: CDNImage,
    @SerializedName("amount") val amount: String,
    @SerializedName("subtitle") val subtitle: String)
