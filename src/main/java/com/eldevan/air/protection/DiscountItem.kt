/*
 * Pairs a CDN image with a title, and Gson fills both from matching JSON keys.
 */
package com.eldevan.air.protection

import com.google.gson.annotations.SerializedName
import com.eldevan.growth.common.api.CDNImage

data class DiscountItem(
    @SerializedName("image")
    val image: CDNImage,
    @SerializedName("title")
    val title: String
)
