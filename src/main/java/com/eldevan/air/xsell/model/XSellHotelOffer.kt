/*
 * Bundles four optional strings with optional hotel data into one Parcelable value, and every
 * field may be null.
 */
package com.eldevan.air.xsell.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class XSellHotelOffer(
    val whiteOfferString: String?,
    val homescreenString: String?,
    val hotelResponse: AirXSellHotelData?,
    val offerString: String?,
    val ctaString: String?,
) : Parcelable
