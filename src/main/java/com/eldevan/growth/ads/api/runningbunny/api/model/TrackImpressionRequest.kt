/*
 * Gson body sending tracking data for an impression, with the newMediaApi flag.
 */
package com.eldevan.growth.ads.api.runningbunny.api.model

import com.google.gson.annotations.SerializedName

data class TrackImpressionRequest(
    @SerializedName("trackingData") val trackingData: String,
    @SerializedName("newMediaApi") val newMediaApi: Boolean
)
