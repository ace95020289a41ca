/*
 * Gets the takeovers to show on the flight list by taking the first flight search params and
 * fetching a solutions response with them.
 */
package com.eldevan.mountainview.air.search

import com.eldevan.air.api.prediction.PredictionAndShopProvider
import com.eldevan.air.api.prediction.getSolutions
import com.eldevan.air.search.FlightSearchParamsProvider
import com.eldevan.hopper_ui.api.TakeoverData
import com.eldevan.hopper_ui.model.takeover.TakeoversProvider

import io.reactivex.Observable

class FlightListTakeoversProviderImpl(
    val predictionAndShopProvider: PredictionAndShopProvider,
    val flightSearchParamsProvider: FlightSearchParamsProvider
) : TakeoversProvider {
    override fun getTakeovers(): Observable<out List<TakeoverData>> {
        // Only the first params emission is used. A missing solutions object, a null list or any
        // error gives an empty list. If no params come, it completes without a value.
        return flightSearchParamsProvider.getFlightSearchParams().firstElement()
            .flatMap { predictionAndShopProvider.getSolutionsResponse(it) }
            .map { response -> response.getSolutions()?.flightListTakeovers ?: emptyList() }
            .onErrorReturn { emptyList() }
            .toObservable()
    }
}
