/*
 * Content of a return flight info screen, where header and items are required while message and
 * footer may be null.
 */
package com.eldevan.mountainview.air.selfserve.missedconnection

import com.google.gson.annotations.SerializedName

data class ReturnFlightInfoScreen(
    @SerializedName("header")
    val header: String,

    @SerializedName("message")
    val message: String?,

    @SerializedName("items")
    val items: List<IconizedItem>,

    @SerializedName("footer")
    val footer: String?
)
