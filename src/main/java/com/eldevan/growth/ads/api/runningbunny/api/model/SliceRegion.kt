/*
 * Gson model pairing a region's type with its code.
 */
package com.eldevan.growth.ads.api.runningbunny.api.model

import com.google.gson.annotations.SerializedName

data class SliceRegion(
    @SerializedName("regionType") val regionType: String,
    val code: String
)
