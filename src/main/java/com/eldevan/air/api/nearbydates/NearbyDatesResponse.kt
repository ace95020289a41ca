/*
 * Result of NearbyDatesApi.getNearbyDateData that Gson fills from JSON: the date, optional
 * cheapest-price info, a shop id and optional tracking data.
 */
package com.eldevan.air.api.nearbydates

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName
import org.joda.time.LocalDate

/**
 * Response of a nearby dates API request.
 */
data class NearbyDatesResponse(
    @SerializedName("date") val date: LocalDate,
    @SerializedName("nearbyDatesInfo") val nearbyDateInfo: NearbyDateInfo?,
    @SerializedName("shopId") val shopId: String,
    @SerializedName("trackingProperties") val trackingProperties: JsonElement?
) {
    companion object {
        /**
         * Builds a response that has only the date set, with nearbyDateInfo and trackingProperties
         * null, for a date that has no price info.
         */
        fun getEmptyForDate(localDate: LocalDate) =
            NearbyDatesResponse(date = localDate, nearbyDateInfo = null, shopId = "", trackingProperties = null)
    }

    /**
     * Holds the cheapest price both as a formatted string and as a Double value.
     */
    data class NearbyDateInfo(
        @SerializedName("cheapestPriceFormatted") val cheapestPriceFormatted: String,
        @SerializedName("cheapestPriceValue") val cheapestPriceValue: Double
    )
}
