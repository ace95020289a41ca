/*
 * Lists the screens a cross-sell entry can start from, each carrying the string sent as its
 * tracking value.
 */
package com.eldevan.air.xsell.tracking

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class AirXSellEntryPointEnum(val tracking: String) : Parcelable {
    TRIP_DETAILS("airTripSummary"),
    HOME_SCREEN("hotelXSellFromFlightWatch"),
    CONFIRMATION_SCREEN("airConfirmationScreen"),
    CHOOSE_PAYMENT_BELOW_CARDS("choosePaymentBelowCards")
}
