/*
 * One leg of the searched trip.
 */
package com.eldevan.growth.ads.api.runningbunny.api.model

import com.google.gson.annotations.SerializedName

/**
 * departureDate is a plain string, filled from the toString of the domain departure value.
 */
data class Slice(
    @SerializedName("origin")
    val origin: SliceRegion,
    @SerializedName("destination")
    val destination: SliceRegion,
    @SerializedName("departureDate")
    val departureDate: String,
)
