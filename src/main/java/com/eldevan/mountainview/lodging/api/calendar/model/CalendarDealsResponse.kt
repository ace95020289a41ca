/*
 * Gson model of the calendar-deals payload, where each field is bound to the JSON key of the same
 * name and the tracking properties may be absent.
 */
package com.eldevan.mountainview.lodging.api.calendar.model

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

data class CalendarDealsResponse(
    @SerializedName("headline")
    val headline: String,
    @SerializedName("buckets")
    val buckets: List<DealsBucket>,
    @SerializedName("trackingProperties")
    val trackingProperties: JsonObject?
)
