/*
 * Feeds the multicity flight list its takeovers by fetching the multicity solutions response for
 * the current slices and emitting its takeover list once.
 */
package com.eldevan.mountainview.air.shop.multicity.provider

import com.eldevan.air.api.prediction.PredictionAndShopProvider
import com.eldevan.air.api.prediction.getSolutions
import com.eldevan.hopper_ui.api.TakeoverData
import com.eldevan.hopper_ui.model.takeover.TakeoversProvider
import com.eldevan.mountainview.air.shop.multicity.manager.MulticityShopManager
import io.reactivex.Observable

class MulticityFlightListTakeoversProvider(
    val predictionAndShopProvider: PredictionAndShopProvider,
    val multiCityShopManager: MulticityShopManager,
) : TakeoversProvider {
    override fun getTakeovers(): Observable<out List<TakeoverData>> {
        // Read eagerly when getTakeovers() is called; a response whose getSolutions() is null maps
        // to an empty list.
        val slicesParams = multiCityShopManager.getShopMulticitySliceParamsInternal(null)
        // The solutions carry the flight list's takeovers.
        return predictionAndShopProvider.getMulticitySolutionsResponse(slicesParams)
            .map { response -> response.getSolutions()?.flightListTakeovers ?: emptyList() }
            .onErrorReturn {
                // Any upstream error, including one thrown inside map, becomes an empty list, so
                // the observable never ends in an error.
                listOf()
            }.toObservable()
    }
}
