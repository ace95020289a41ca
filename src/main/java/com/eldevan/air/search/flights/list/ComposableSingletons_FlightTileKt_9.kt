/*
 * Renders one FlightTile from hard-coded sample text, an empty first list and a fixed price
 * object, with no state or input of its own.
 */
package com.eldevan.air.search.flights.list

import androidx.compose.runtime.Composable
import com.eldevan.air.search.R
import com.eldevan.air.search.common.PricingColoredWithDiscount

object ComposableSingletons_FlightTileKt_9 {
    @Composable
    operator fun invoke() {
        // PricingColoredWithDiscount gets the same price string twice, a green color resource and
        // null as its third argument.
        FlightTile(emptyList(),
            "Ad",
            "1:45pm - 10:26pm",
            "+1d",
            PricingColoredWithDiscount(
            "COP\u00a02.141,11",
            R.color.green_50,
            null,
            "COP\u00a02.141,11"
        ),
            "EWR - BNA",
            "2h 18m",
            "Round trip, per traveler",
            "AA",
            "United  \u2022  Basic Economy but what if the text goes to the next line",
            "2 stops: CHI, ATL",
            "Operated by Some Other Carrier")
    }
}
