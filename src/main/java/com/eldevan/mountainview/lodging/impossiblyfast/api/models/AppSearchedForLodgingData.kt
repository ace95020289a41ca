/*
 * Pairs a searched-for lodging's id with its detail, an optional view-rooms link kept as raw JSON,
 * and an optional opaque shop request string.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.api.models

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName
import com.eldevan.mountainview.lodging.api.lodging.model.AppLodgingDetail

data class AppSearchedForLodgingData(
    @SerializedName("id") val id: String,
    @SerializedName("detail") val detail: AppLodgingDetail,
    @SerializedName("viewRoomsLink") val viewRoomsLink: JsonElement?,
    @SerializedName("opaqueShopRequest") val opaqueShopRequest: String?,
)
