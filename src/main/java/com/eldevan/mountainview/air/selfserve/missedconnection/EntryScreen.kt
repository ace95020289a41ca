/*
 * Gson model for an entry screen: header, items and button are declared non-null, while message
 * and footer may be null.
 */
package com.eldevan.mountainview.air.selfserve.missedconnection

import com.google.gson.annotations.SerializedName

data class EntryScreen(
        @SerializedName("header") val header: String,
        @SerializedName("message") val message: String?,
        @SerializedName("items") val items: List<IconizedItem>,
        @SerializedName("footer") val footer: String?,
        @SerializedName("button") val button: Button,
)
