/*
 * Renders one flight tile from fixed literal values. The price has a "+$10" delta and no reference
 * price, and the carrier line is long. Both stack slots are empty.
 */
package com.eldevan.air.search.flights.list

import androidx.compose.runtime.Composable
import com.eldevan.air.search.R
import com.eldevan.air.search.common.PricingColoredWithDiscount

internal val FlightTileComposable11: @Composable () -> Unit = {
    FlightTile(
        primaryStackFields = emptyList(),
        secondaryStackFields = null,
        timeInterval = "1:45pm - 10:26pm",
        arrivalDayStatus = "+1d",
        price = PricingColoredWithDiscount(
            price = "$184",
            colorId = R.color.green_50,
            deltaPrice = "+$10",
            referencePrice = null
        ),
        airports = "EWR - BNA",
        duration = "2h 18m",
        priceDetail = "Round trip, per traveler",
        carrierName = "AA",
        secondaryCarrierInfo = "United \u0020\u2022\u0020 Basic Economy but what if the text goes to the next line",
        stopsInfo =  "2 stops: CHI, ATL",
        notices = null
    )
}
