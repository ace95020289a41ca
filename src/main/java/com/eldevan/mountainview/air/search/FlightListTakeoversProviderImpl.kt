package com.eldevan.mountainview.air.search

import com.eldevan.air.api.prediction.PredictionAndShopProvider
import com.eldevan.air.search.FlightSearchParamsProvider
import com.eldevan.hopper_ui.api.TakeoverData
import com.eldevan.hopper_ui.model.takeover.TakeoversProvider

import io.reactivex.Observable

class FlightListTakeoversProviderImpl(
    val predictionAndShopProvider: PredictionAndShopProvider,
    val flightSearchParamsProvider: FlightSearchParamsProvider
) : TakeoversProvider {
    override fun getTakeovers(): Observable<out List<TakeoverData>> {
        // Only the first emitted search params are used. A failed request or absent prediction
        // data gives an empty list; no params completes without emitting.
        return flightSearchParamsProvider.flightSearchParams.firstElement()
            .flatMap { predictionAndShopProvider.getSolutionsResponse(it) }
            .map { response -> response.animatedPricePredictionData?.map { it.takeoverData } ?: emptyList() }
            .onErrorReturn { emptyList() }
            .toObservable()
    }
}
