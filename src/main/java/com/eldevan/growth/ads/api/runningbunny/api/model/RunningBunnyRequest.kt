/*
 * Top-level request body built by the funnel mapping.
 */
package com.eldevan.growth.ads.api.runningbunny.api.model

import com.google.gson.annotations.SerializedName

/**
 * Serialised under the keys runningBunnyId and search.
 */
data class RunningBunnyRequest(
    @SerializedName("runningBunnyId")
    val runningBunnyId: String,
    @SerializedName("search")
    val searchCriteria: SearchCriteria
)
