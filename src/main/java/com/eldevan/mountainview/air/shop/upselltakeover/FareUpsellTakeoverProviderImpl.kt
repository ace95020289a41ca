/*
 * Supplies the fare upsell takeover with flight solutions by taking the current search parameters
 * once, requesting a shop response for them and extracting its solutions.
 */
package com.eldevan.mountainview.air.shop.upselltakeover

import com.eldevan.air.api.prediction.PredictionAndShopProvider
import com.eldevan.air.api.prediction.getSolutions
import com.eldevan.air.api.solutions.Solutions
import com.eldevan.air.search.FareUpsellTakeoverManager
import com.eldevan.air.search.FlightSearchParamsProvider
import com.eldevan.rxjava.mapNotNullOrEmpty
import io.reactivex.Maybe

class FareUpsellTakeoverProviderImpl(
    private val predictionAndShopProvider: PredictionAndShopProvider,
    private val searchParamsProvider: FlightSearchParamsProvider
) : FareUpsellTakeoverManager.FareUpsellTakoverProvider {

    /**
     * Only the first emitted parameters are used; if the parameter stream completes without
     * emitting, the result completes empty and no shop request is made.
     */
    override fun solutions(): Maybe<Solutions> = searchParamsProvider.getFlightSearchParams()
        .map { it }
        .firstElement()
        .map { it }
        .flatMap { predictionAndShopProvider.getSolutionsResponse(it) }
        .mapNotNullOrEmpty { it.getSolutions() }
}
