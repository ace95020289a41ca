/*
 * Carries the id of the lodging whose reviews are requested, sent under the JSON key lodgingId.
 */
package com.eldevan.mountainview.lodging.api.lodging.model

import com.google.gson.annotations.SerializedName

data class LodgingReviewsRequest(
    @SerializedName("lodgingId")
    val lodgingId: String,
)
