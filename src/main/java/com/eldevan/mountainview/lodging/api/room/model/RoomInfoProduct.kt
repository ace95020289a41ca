/*
 * Gson-mapped holder pairing one RoomInfo with its AppProduct list, plus tracking data kept as an
 * untyped, nullable JSON tree.
 */
package com.eldevan.mountainview.lodging.api.room.model

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName

data class RoomInfoProduct(
    @SerializedName("roomInfo") val roomInfo: RoomInfo,
    @SerializedName("products") val products: List<AppProduct>,
    @SerializedName("trackingProperties") val trackingProperties: JsonElement?,
)
