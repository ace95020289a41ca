/*
 * Pairs a header title with slim lodging entries, both mapped from JSON by Gson.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.api.models

import com.google.gson.annotations.SerializedName

data class HopperPickRecommendations(
    @SerializedName("headerTitle") val headerTitle: String,
    @SerializedName("lodgings") val lodgings: List<AppSlimLodging>
)
