/*
 * Supplies takeover data by reading the flight search params, requesting a prediction for them,
 * and keeping takeovers only from a successful response; errors and other response types become an
 * empty list rather than reaching subscribers.
 */
package com.eldevan.mountainview.air.search

import com.eldevan.air.api.prediction.PredictionAndShopProvider
import com.eldevan.air.api.prediction.PredictionResponse
import com.eldevan.air.search.FlightSearchParamsProvider
import com.eldevan.hopper_ui.api.TakeoverData
import com.eldevan.hopper_ui.model.takeover.TakeoversProvider
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

class PredictionTakeoversProviderImpl(
    val predictionAndShopProvider: PredictionAndShopProvider,
    val flightSearchParamsProvider: FlightSearchParamsProvider,
) : TakeoversProvider {
    override fun getTakeovers(): Observable<out List<TakeoverData>> {
        // firstElement takes only the first emitted params, so later search changes never trigger
        // a new request; if no params are emitted, the stream completes without any list.
        return flightSearchParamsProvider.getFlightSearchParams().firstElement().flatMap {
            predictionAndShopProvider.getPredictionResponse(it)
        }.map {
            when(it) {
                is PredictionResponse.Success -> it.takeovers ?: emptyList()
                else -> emptyList()
            }

        }.onErrorReturn {
            emptyList()
        }.toObservable().subscribeOn(Schedulers.computation()).observeOn(Schedulers.computation())


    }
}
