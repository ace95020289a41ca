/*
 * Carries a recommended lodging's id, name and media assets, which Gson reads from JSON keys of
 * the same names.
 */
package com.eldevan.mountainview.lodging.api.lodging.model

import com.google.gson.annotations.SerializedName

class AppLodgingRecommendationData(

    @SerializedName("id")
    val id: String,

    @SerializedName("name")
    val name: String,

    @SerializedName("media")
    val media: List<Asset>

)
