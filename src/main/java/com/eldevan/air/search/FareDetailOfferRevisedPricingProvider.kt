/*
 * Defines the contract for revised trip price totals keyed by fare id, where any value may be
 * null.
 */
package com.eldevan.air.search

import com.eldevan.air.models.shopping.Fare
import com.eldevan.air.protection.offers.OfferRevisedTripPrice
import io.reactivex.Maybe

interface FareDetailOfferRevisedPricingProvider {
    fun getRevisedFarePricingTotals() : Maybe<Map<Fare.Id, OfferRevisedTripPrice?>>
}
