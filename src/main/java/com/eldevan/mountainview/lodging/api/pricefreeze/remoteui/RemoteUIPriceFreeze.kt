/*
 * Holds one price freeze as read from a JSON payload, mapped by Gson through SerializedName keys
 * that match the property names. Most values arrive as preformatted text for display, while
 * dateRange is read into a StayDates object and trackingProperties is kept as an unparsed JSON
 * tree.
 */
package com.eldevan.mountainview.lodging.api.pricefreeze.remoteui

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName
import com.eldevan.mountainview.lodging.api.lodging.model.StayDates

/**
 * Every property is a var, so a decoded instance can be changed after parsing. trackingProperties
 * is the only nullable field, and expired is a boolean flag kept apart from the textual time-left
 * value.
 */
data class RemoteUIPriceFreeze(

    @SerializedName("id")
    var id: String,

    @SerializedName("opaqueExerciseRequest")
    var opaqueExerciseRequest: String,

    @SerializedName("dateRange")
    var dateRange: StayDates,

    @SerializedName("lodgingId")
    var lodgingId: String,

    @SerializedName("lodgingGroupDisplay")
    var lodgingGroupDisplay: String,

    @SerializedName("lodgingGroupingKey")
    var lodgingGroupingKey: String,

    @SerializedName("illustrationURL")
    var illustrationURL: String,

    @SerializedName("summary")
    var summary: String,

    @SerializedName("hotelName")
    var hotelName: String,

    @SerializedName("roomType")
    var roomType: String,

    @SerializedName("stayDuration")
    var stayDuration: String,

    @SerializedName("expiration")
    var expiration: String,

    @SerializedName("checkIn")
    var checkIn: String,

    @SerializedName("checkOut")
    var checkOut: String,

    @SerializedName("roomPricePerNight")
    var roomPricePerNight: String,

    @SerializedName("freezeExpirationDate")
    var freezeExpirationDate: String,

    @SerializedName("freezeExpirationTimeLeft")
    var freezeExpirationTimeLeft: String,

    @SerializedName("freezePriceTotal")
    var freezePriceTotal: String,

    @SerializedName("freezePricePerNight")
    var freezePricePerNight: String,

    @SerializedName("expired")
    var expired: Boolean,

    @SerializedName("trackingProperties")
    var trackingProperties: JsonElement?,
)
