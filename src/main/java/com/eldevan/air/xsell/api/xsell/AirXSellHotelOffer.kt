/*
 * Hotel offer carried in the banner response. Every field is nullable, so any of the texts or the
 * nested hotel response may be missing.
 */
package com.eldevan.air.xsell.api.xsell

import com.google.gson.annotations.SerializedName

data class AirXSellHotelOffer(
    @SerializedName("whiteOfferString") val whiteOfferString: String?,
    @SerializedName("homescreenString") val homescreenString: String?,
    @SerializedName("offerString") val offerString: String?,
    @SerializedName("hotelResponse") val hotelResponse: AirXSellHotelResponse?,
    @SerializedName("ctaString") val ctaString: String?
)
