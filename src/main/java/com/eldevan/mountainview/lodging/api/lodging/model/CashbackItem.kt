/*
 * Holds one image and text pair that Gson reads from JSON under the matching keys.
 */
package com.eldevan.mountainview.lodging.api.lodging.model

import com.google.gson.annotations.SerializedName
import com.eldevan.growth.common.api.CDNImage

data class CashbackItem(
    @SerializedName("image") val image: CDNImage,
    @SerializedName("text") val text: String
)
