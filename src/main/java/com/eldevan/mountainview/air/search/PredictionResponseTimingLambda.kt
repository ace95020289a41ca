/*
 * Adds a "PredictionAndShopClient" timing mark as a prediction response passes through, then
 * returns that same object. It uses the same key as SolutionsResponseTimingLambda.
 */
package com.eldevan.mountainview.air.search

import com.eldevan.air.api.prediction.PredictionResponse
import com.eldevan.instrumentation.instrumentationAddTiming

object PredictionResponseTimingLambda : Function1<PredictionResponse, PredictionResponse> {

    override fun invoke(response: PredictionResponse): PredictionResponse =
            response.apply { instrumentationAddTiming("PredictionAndShopClient") }
}
