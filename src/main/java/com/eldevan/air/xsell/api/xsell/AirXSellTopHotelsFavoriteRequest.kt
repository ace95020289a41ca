/*
 * A request body naming a destination region and travel dates; Gson serializes it under the given
 * JSON keys, and the return date may be null.
 */
package com.eldevan.air.xsell.api.xsell

import com.google.gson.annotations.SerializedName
import com.eldevan.api.data.Region
import org.joda.time.LocalDate

data class AirXSellTopHotelsFavoriteRequest(
    @SerializedName("destinationName") val destinationName: Region.Id,
    @SerializedName("departureDate") val departureDate: LocalDate,
    @SerializedName("returnDate") val returnDate: LocalDate?
)
