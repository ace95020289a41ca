/*
 * Maps a JSON object onto typed fields through Gson, with each field taking its JSON key from its
 * SerializedName annotation.
 */
package com.eldevan.mountainview.lodging.api.pricefreeze.remoteui

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

/**
 * Prices, dates and durations stay strings, so they reach the app already formatted exactly as the
 * JSON carries them; isRoomFreeze is the only boolean, and trackingProperties keeps its raw
 * JsonObject and is the only field typed as nullable.
 */
data class RemoteUIPriceFreezeDetails(
        @SerializedName("id") val id: String,
        @SerializedName("illustrationURL") val illustrationURL: String,
        @SerializedName("summary") val summary: String,
        @SerializedName("hotelName") val hotelName: String,
        @SerializedName("roomType") val roomType: String,
        @SerializedName("stayDuration") val stayDuration: String,
        @SerializedName("checkIn") val checkIn: String,
        @SerializedName("checkOut") val checkOut: String,
        @SerializedName("roomPricePerNight") val roomPricePerNight: String,
        @SerializedName("freezeExpirationDate") val freezeExpirationDate: String,
        @SerializedName("freezeExpirationTimeLeft") val freezeExpirationTimeLeft: String,
        @SerializedName("freezePriceTotal") val freezePriceTotal: String,
        @SerializedName("freezePricePerNight") val freezePricePerNight: String,
        @SerializedName("freezeCap") val freezeCap: String,
        @SerializedName("isRoomFreeze") val isRoomFreeze: Boolean,
        @SerializedName("webURL") val webURL: String,
        @SerializedName("opaquePurchaseRequest") val opaquePurchaseRequest: String,
        @SerializedName("trackingProperties") val trackingProperties: JsonObject?
)
