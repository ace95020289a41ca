package com.eldevan.air.selfserve.api.selfserve

import com.google.gson.annotations.SerializedName

/**
 * type is "CANCEL" or "EXCHANGE", for the flow the fare rules are read for.
 */
data class FareRulesRequest(

    @SerializedName("type")
    val type: String,

    @SerializedName("itinerary_id")
    val itineraryId: String,

    @SerializedName("pnr")
    val locator: String,

    @SerializedName("user_id")
    val userId: String

)
