/*
 * Maps where an air cross-sell was shown to a lodging search entry point; for example, HOME_SCREEN
 * becomes HomeScreenTile.
 */
package com.eldevan.mountainview.booking.tripsummary

import com.eldevan.air.xsell.tracking.AirXSellEntryPointEnum
import com.eldevan.mountainview.lodging.context.LodgingSearchEntryPoint

fun AirXSellEntryPointEnum.toLodgingEntrySearchPoint(): LodgingSearchEntryPoint {
    // The when is an expression with no else branch, so a new AirXSellEntryPointEnum constant
    // fails compilation until it is mapped here.
    val lodgingSearchEntryPoint: LodgingSearchEntryPoint = when (this) {
        AirXSellEntryPointEnum.TRIP_DETAILS -> LodgingSearchEntryPoint.AirTripSummary
        AirXSellEntryPointEnum.HOME_SCREEN -> LodgingSearchEntryPoint.HomeScreenTile
        AirXSellEntryPointEnum.CHOOSE_PAYMENT_BELOW_CARDS -> LodgingSearchEntryPoint.ChoosePayment
        AirXSellEntryPointEnum.CONFIRMATION_SCREEN -> LodgingSearchEntryPoint.AirBookingConfirmation
    }

    return lodgingSearchEntryPoint
}
