package com.eldevan.mountainview.models.v2.auth

import com.google.gson.annotations.SerializedName

/**
 * The SerializedName keys fix the JSON field names independently of property names.
 */
data class VerifyCodeRequest(
    @SerializedName("userId") val userId: String,
    @SerializedName("deviceId") val deviceId: String,
    @SerializedName("verificationCode") val verificationCode: String,
    /**
     * The local user merged into userId's account, or null when nothing is merged.
     */
    @SerializedName("mergeId") val mergeId: String? = null
)
