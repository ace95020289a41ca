/*
 * The search section of the request body.
 */
package com.eldevan.growth.ads.api.runningbunny.api.model

import com.google.gson.annotations.SerializedName

/**
 * The mapping sets tripType to one_way or round_trip from the slice count.
 */
data class SearchCriteria(
    @SerializedName("tripType")
    val tripType: String,
    @SerializedName("slices")
    val slices: List<Slice>
)
