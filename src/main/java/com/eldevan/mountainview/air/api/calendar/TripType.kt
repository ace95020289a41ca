/*
 * Lists the trip kinds sent to the API under snake_case JSON names and maps each to a tracking
 * label. trackingArgs merges trackingProperties into the given wrapper.
 */
package com.eldevan.mountainview.air.api.calendar

import com.google.gson.annotations.SerializedName
import com.eldevan.tracking.event.ContextualMixpanelWrapper
import com.eldevan.tracking.event.Trackable

enum class TripType : Trackable {
    @SerializedName("round_trip")
    RoundTrip,

    @SerializedName("one_way")
    OneWay,

    @SerializedName("open_jaw")
    OpenJaw;

    override fun trackingArgs(props: ContextualMixpanelWrapper): ContextualMixpanelWrapper =
        props.putAll(trackingProperties())

    fun trackingProperties(): Map<String, Any> {

        // The when covers every member, so a new trip type won't compile until it gets a label.
        val tripType = when (this) {
            RoundTrip -> "Round Trip"
            OneWay -> "One Way"
            OpenJaw -> "Open Jaw"
        }

        return mapOf("travelDates_tripType" to tripType)
    }
}
