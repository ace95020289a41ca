/*
 * Gson model for a luggage information screen, with the same fields as EntryScreen except the
 * button.
 */
package com.eldevan.mountainview.air.selfserve.missedconnection

import com.google.gson.annotations.SerializedName

data class LuggageInfoScreen(
        @SerializedName("header") val header: String,
        @SerializedName("message") val message: String?,
        @SerializedName("items") val items: List<IconizedItem>,
        @SerializedName("footer") val footer: String?,
)
