/*
 * Gson model for a share-link response; the deeplink property reads the JSON key deepLink.
 */
package com.eldevan.air.api.share.model

import com.google.gson.annotations.SerializedName

data class PreflightShareLinkResponse(
    @SerializedName("deepLink")
    val deeplink: String,
    @SerializedName("redirect")
    val redirect: String,
    @SerializedName("deferred")
    val deferred: String,
)
