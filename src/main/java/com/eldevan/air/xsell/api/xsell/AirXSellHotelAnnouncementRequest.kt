/*
 * Request body for the hotel announcement call, usually built through from, which wraps the
 * destination code and the type derived from the region string in a Region.Id.
 */
package com.eldevan.air.xsell.api.xsell

import com.google.gson.annotations.SerializedName
import com.eldevan.air.models.TravelDates
import com.eldevan.api.data.Region
import com.eldevan.api.data.getRegionType
import org.joda.time.LocalDate

data class AirXSellHotelAnnouncementRequest(
    @SerializedName("destinationName") val destinationName: Region.Id,
    @SerializedName("departureDate") val departureDate: LocalDate,
    @SerializedName("returnDate") val arrivalTime: LocalDate?
) {
    companion object {
        /**
         * The when has no else branch, so each new TravelDates subtype needs a case here; a round
         * trip fills both dates, and a one-way trip leaves returnDate null.
         */
        fun from(
            destinationCode: String,
            region: String,
            travelDates: TravelDates
        ): AirXSellHotelAnnouncementRequest = AirXSellHotelAnnouncementRequest(
            destinationName = Region.Id(destinationCode, region.getRegionType()),
            departureDate = travelDates.departure,
            arrivalTime = when (travelDates) {
                is TravelDates.OneWay -> null
                is TravelDates.RoundTrip -> travelDates.`return`
            }
        )
    }
}
