/*
 * Holds what a flight tile binding needs: unresolved TextState values that
 * BindFlightsCrossSellInnerLambda resolves against a context, plus badges, pricing and an airline
 * code passed through unchanged.
 */
package com.eldevan.air.search.flights.list.compose

import com.eldevan.air.search.common.PricingColoredWithDiscount
import com.eldevan.databinding.TextState
import com.eldevan.mountainview.views.badge.Badge

object FlightTileComposeBinding {

    /**
     * Nullable fields are optional rows; operatedBy is required, and its visibility decides
     * whether it shows.
     */
    data class Args(
        val badges: List<Badge>,
        val promotionNotice: TextState?,
        val time: TextState,
        val timeExtra: TextState?,
        val price: PricingColoredWithDiscount,
        val originDestination: TextState,
        val duration: TextState,
        val priceDisclaimer: TextState,
        val airlineCode: String,
        val fareInfo: TextState,
        val stops: TextState,
        val operatedBy: TextState
    )
}
