/*
 * Gson-mapped return-flight info screen content; header and items are non-null Kotlin types, while
 * message and footer may be null.
 */
package com.eldevan.mountainview.air.selfserve.missedconnection

import com.google.gson.annotations.SerializedName

data class RebookingReturnFlightInfoScreen(
    @SerializedName("header") val header: String,
    @SerializedName("message") val message: String?,
    @SerializedName("items") val items: List<IconizedItem>,
    @SerializedName("footer") val footer: String?
)
