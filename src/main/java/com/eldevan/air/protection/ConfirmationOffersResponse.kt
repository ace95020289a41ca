/*
 * Gson response holding an untyped, nullable JSON link object.
 */
package com.eldevan.air.protection

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

data class ConfirmationOffersResponse(
    @SerializedName("link")
    val link: JsonObject?
)
