/*
 * Booking information for a lodging. It holds a slim price, a required opaque shop request string,
 * and optional room and offer selection links kept as raw JSON.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.api.models

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName

data class AppLodgingBookInfo(
    @SerializedName("price") val price: SlimLodgingPrice,
    @SerializedName("roomSelectionLink") val roomSelectionLink: JsonElement?,
    @SerializedName("offerSelectionLink") val offerSelectionLink: JsonElement?,
    @SerializedName("opaqueShopRequest") val opaqueShopRequest: String
)
