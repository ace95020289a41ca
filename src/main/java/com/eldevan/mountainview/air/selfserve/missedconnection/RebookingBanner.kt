/*
 * Holds a banner's header and body text and an optional cta string, each read from a JSON field.
 */
package com.eldevan.mountainview.air.selfserve.missedconnection

import com.google.gson.annotations.SerializedName

data class RebookingBanner(
    @SerializedName("header")
    val header: String,
    @SerializedName("body")
    val body: String,
    @SerializedName("cta")
    val cta: String?
)
