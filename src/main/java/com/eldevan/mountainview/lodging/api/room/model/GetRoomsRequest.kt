/*
 * Gson request body carrying one opaque string under the key "opaqueRequest".
 */
package com.eldevan.mountainview.lodging.api.room.model

import com.google.gson.annotations.SerializedName

data class GetRoomsRequest(
    @SerializedName("opaqueRequest")
    val opaqueRequest: String
)
