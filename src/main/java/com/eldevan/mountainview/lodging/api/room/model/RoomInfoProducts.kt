/*
 * Gson-mapped room entry: an id and thumbnail string, its RoomInfo, a RoomProduct list, and
 * tracking data left as a nullable raw JSON tree.
 */
package com.eldevan.mountainview.lodging.api.room.model

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName

data class RoomInfoProducts(
    @SerializedName("id") val id: String,
    @SerializedName("products") val products: List<RoomProduct>,
    @SerializedName("thumbnail") val thumbnail: String,
    @SerializedName("roomInfo") val roomInfo: RoomInfo,
    @SerializedName("trackingProperties") val trackingProperties: JsonElement?,
)
