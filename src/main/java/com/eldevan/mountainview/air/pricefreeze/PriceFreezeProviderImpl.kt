/*
 * Turns each emission of flight search params into a fetcher that pairs those params with a Maybe
 * of the price freeze offer. Params without a shopId get a lookup from the prediction provider.
 * Any failure or missing offer in that lookup becomes PriceFreezeOfferNotFoundError. Params with a
 * shopId get an empty Maybe.
 */
package com.eldevan.mountainview.air.pricefreeze

import com.eldevan.air.api.prediction.PredictionAndShopProvider
import com.eldevan.air.api.prediction.PredictionResponse
import com.eldevan.air.models.FlightSearchParams
import com.eldevan.air.pricefreeze.PriceFreezeOffer
import com.eldevan.air.pricefreeze.PriceFreezeProvider
import com.eldevan.air.pricefreeze.defaultOffer
import com.eldevan.air.search.FlightSearchParamsProvider
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

class PriceFreezeProviderImpl(
    val predictionAndShopProvider: PredictionAndShopProvider,
    val flightSearchParamsProvider: FlightSearchParamsProvider
) : PriceFreezeProvider {

    /**
     * Emits one fetcher per params emission; map only assembles the Maybe chain, so the lookup
     * runs when the caller subscribes.
     */
    override fun getOffer(): Observable<PriceFreezeProvider.PriceFreezeOfferFetcher> {
        return flightSearchParamsProvider.getFlightSearchParams()
            .map { params ->
                val maybe = if (params.shopId == null) {
                    // Runs on the computation scheduler; provider errors are wrapped with the
                    // params as cause, and an empty result becomes the same error via
                    // switchIfEmpty.
                    predictionAndShopProvider.getPredictionResponse(params)
                        .subscribeOn(Schedulers.computation())
                        .observeOn(Schedulers.computation())
                        .onErrorResumeNext { throwable: Throwable ->
                            Maybe.error(PriceFreezeOfferNotFoundError(params, throwable))
                        }
                        .flatMap { predictionResponse ->
                            val offer = predictionResponse
                                .let { it as? PredictionResponse.Success }
                                ?.forecastFareLock
                                ?.defaultOffer
                                ?.let {
                                    // Only a Success response with non-null forecastFareLock and
                                    // defaultOffer yields an offer.
                                    Maybe.just(it)
                                }
                                ?: Maybe.error(PriceFreezeOfferNotFoundError(params, null))
                            offer
                        }
                        .switchIfEmpty(Maybe.error(PriceFreezeOfferNotFoundError(params, null)))
                } else {
                    // With a shopId present, the fetcher's Maybe completes with no value and no
                    // error.
                    Maybe.empty<PriceFreezeOffer>()
                }

                PriceFreezeProvider.PriceFreezeOfferFetcher(params, maybe)
            }
    }

    class PriceFreezeOfferNotFoundError(
        params: FlightSearchParams,
        cause: Throwable?
    ) : Exception("Failed to obtain price freeze for '$params'") {
        init {
            // Only a non-null cause is attached, so a missing offer reports no cause.
            if (cause != null) {
                initCause(cause)
            }
        }
    }
}
