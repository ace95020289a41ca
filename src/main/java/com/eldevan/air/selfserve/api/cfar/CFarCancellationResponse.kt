/*
 * Gson model of a cancellation result: a required message, a nullable primaryCTA string and a
 * funnel left as raw JsonElement.
 */
package com.eldevan.air.selfserve.api.cfar

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName

data class CFarCancellationResponse(
    @SerializedName("message")
    val message: String,

    @SerializedName("primaryCTA")
    val primaryCta: String?,

    @SerializedName("funnel")
    val funnel: JsonElement?
)
