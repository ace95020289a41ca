/*
 * Gives the multicity flow revised fare pricing that never changes any fare.
 */
package com.eldevan.mountainview.air.shop.multicity.provider

import com.eldevan.air.models.shopping.Fare
import com.eldevan.air.protection.offers.OfferRevisedTripPrice
import com.eldevan.air.search.FareDetailOfferRevisedPricingProvider
import io.reactivex.Maybe
import kotlin.collections.emptyMap

class MulticityEmptyFareDetailOffersRevisedPricingProvider : FareDetailOfferRevisedPricingProvider {
    /**
     * Emits one empty map, so no fare ID maps to a revised trip price.
     */
    override fun getRevisedFarePricingTotals(): Maybe<Map<Fare.Id, OfferRevisedTripPrice?>> =
        Maybe.just(emptyMap())
}
