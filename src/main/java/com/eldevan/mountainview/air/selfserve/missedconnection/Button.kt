package com.eldevan.mountainview.air.selfserve.missedconnection

import com.google.gson.annotations.SerializedName

/**
 * A screen's button: its label and the deeplink it opens, both optional.
 */
data class Button(
    @SerializedName("text") val text: String?,
    @SerializedName("deeplink") val deeplink: String?
)
