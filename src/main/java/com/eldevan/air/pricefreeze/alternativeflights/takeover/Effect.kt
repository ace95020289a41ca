/*
 * Takeover outcomes: close it, or open shopping with a given offer's similar flights.
 */
package com.eldevan.air.pricefreeze.alternativeflights.takeover

import com.eldevan.air.pricefreeze.frozen.AlternativeFlightsOffer

sealed class Effect {
    object Dismiss: Effect()
    data class OpenShopWithSimilarFlights(val alternativeFlightsOffer: AlternativeFlightsOffer): Effect()
}
