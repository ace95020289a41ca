/*
 * Holds what leads a slice confirmation header: either departure and arrival times or a discounted
 * price, never both.
 */
package com.eldevan.air.search.confirmation.models

import com.eldevan.air.search.common.PricingWithDiscount
import org.joda.time.LocalTime

/**
 * Being sealed, a when over it can cover both cases exhaustively.
 */
sealed class SliceConfirmationHeaderLeading {
    data class FlightTimes(
        val departureTime: LocalTime,
        val arrivalTime: LocalTime,
    ) : SliceConfirmationHeaderLeading()

    data class Pricing(
        val pricing: PricingWithDiscount,
    ) : SliceConfirmationHeaderLeading()
}
