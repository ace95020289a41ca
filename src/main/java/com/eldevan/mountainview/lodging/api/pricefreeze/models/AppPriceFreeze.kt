/*
 * Describes one price freeze as read from JSON by Gson: the quote request string, lodging and room
 * data, stay dates, expiry state and optional timestamps. A nested enum maps the lowercase expiry
 * strings to states and adds an Unknown member.
 */
package com.eldevan.mountainview.lodging.api.pricefreeze.models

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import com.eldevan.api.SafeEnum
import com.eldevan.mountainview.lodging.api.lodging.model.AppLodgingData
import com.eldevan.mountainview.lodging.api.lodging.model.StayDates
import com.eldevan.mountainview.lodging.api.room.model.AppRoom

/**
 * The constructor is internal. The exchangedAt field accepts either the refundedAt key or the
 * exchangedAt key, and Gson keeps the last one it reads if both appear. The JSON key dateRange
 * fills stayDates.
 */
data class AppPriceFreeze internal constructor(
    @SerializedName("opaqueQuoteRequest") val opaqueQuoteRequest: String,
    @SerializedName("metadata") val metadata: AppLodgingData,
    @SerializedName("room") val room: AppRoom,
    @SerializedName("expiryState") val expiryState: AppExpiryState,
    @SerializedName("priceFreezeCopy") internal val copy: AppCopy,
    @SerializedName("deposit") internal val deposit: AppDeposit,
    @SerializedName("remoteUILink") val remoteUILink: JsonObject?,
    @SerializedName("trackingProperties") val trackingProperties: JsonElement?,
    @SerializedName(
        value = "refundedAt",
        alternate = ["exchangedAt"]
    ) val exchangedAt: String?,
    @SerializedName("exercisedAt") val exercisedAt: String?,
    @SerializedName("dateRange") val stayDates: StayDates
) {
    /**
     * Five states map to lowercase wire names; Unknown has no name and is tagged as SafeEnum's
     * unknown member.
     */
    enum class AppExpiryState : SafeEnum {
        @SerializedName("active") Active,
        @SerializedName("expired") Expired,
        @SerializedName("exchanged") Exchanged,
        @SerializedName("exercised") Exercised,
        @SerializedName("refunded") Refunded,
        @SafeEnum.UnknownMember Unknown
    }
}
