/*
 * Gson reads the recommendedLodgings object into a map from string keys to lists of recommended
 * lodgings.
 */
package com.eldevan.mountainview.lodging.api.recommendations

import com.google.gson.annotations.SerializedName

data class GetRecommendedLodgingsForAirWatchesResponse(
    @SerializedName("recommendedLodgings")
    val recommendations: Map<String, List<RecommendedLodgingForAirWatch>>
)
