/*
 * Gson-mapped promotion details with a notice, a message and an opaque tracking string; each may
 * be absent, so all three are nullable.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.api.models

import com.google.gson.annotations.SerializedName

data class PromotionDetailResponse(
    @SerializedName("promotionNotice") val promotionNotice: String?,
    @SerializedName("promotionMessage") val promotionMessage: String?,
    @SerializedName("opaqueTrackingData") val opaqueTrackingData: String?,
)
