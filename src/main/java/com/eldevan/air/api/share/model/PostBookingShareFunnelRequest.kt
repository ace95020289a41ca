/*
 * Describes the request body for sharing a booked itinerary as nested immutable data classes,
 * which Gson maps to JSON through their @SerializedName keys. The top-level request wraps one
 * Funnel. The Funnel holds the flight slices, a name and expiry, the identifiers for confirming
 * the itinerary, and tracking data.
 */
package com.eldevan.air.api.share.model

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName
import com.eldevan.air.api.AppPassengerType
import com.eldevan.air.api.GroupingKey
import org.joda.time.LocalDateTime

/**
 * Wraps the funnel under a single "funnel" key, so the body serializes as an object with one
 * member.
 */
data class PostBookingShareFunnelRequest(@SerializedName("funnel") val funnel: Funnel) {

    /**
     * trackingProperties is a JsonElement, so whatever JSON tree is placed in it is written out as
     * it stands.
     */
    data class Funnel(
        @SerializedName("flightSliceRequests") val flightSliceRequests: List<FlightSliceRequest>,
        @SerializedName("name") val name: String,
        @SerializedName("expiryDate") val expiryDate: LocalDateTime,
        @SerializedName("confirmItineraryFunnelData") val confirmItineraryFunnelData: ConfirmItineraryFunnelData,
        @SerializedName("trackingProperties") val trackingProperties: JsonElement
    )

    /**
     * Ties the share to one trip, fare and shop, and holds passenger counts keyed by passenger
     * type.
     */
    data class ConfirmItineraryFunnelData(
        @SerializedName("alertKey") val alertKey: GroupingKey,
        @SerializedName("tripId") val tripId: String,
        @SerializedName("fareId") val fareId: String,
        @SerializedName("shopId") val shopId: String,
        @SerializedName("passengers") val passengers: Map<AppPassengerType, Int>
    )

    /**
     * Pairs one slice's route and dates with its carrier string.
     */
    data class FlightSliceRequest(
        @SerializedName("sliceRequest") val sliceRequest: SliceRequest,
        @SerializedName("carrier") val carrier: String
    ) {
        /**
         * Only arrivalDate and isOutbound may be null; arrivalPlusDays must always be set.
         */
        data class SliceRequest(
            @SerializedName("origin")
            val origin: AirportRegion.SimpleRegion,
            @SerializedName("destination")
            val destination: AirportRegion.SimpleRegion,
            @SerializedName("departureDate")
            val departureDate: LocalDateTime,
            @SerializedName("arrivalDate")
            val arrivalDate: LocalDateTime?,
            @SerializedName("isOutbound")
            val isOutbound: Boolean?,
            @SerializedName("arrivalPlusDays")
            val arrivalPlusDays: Int
        )
    }
}
