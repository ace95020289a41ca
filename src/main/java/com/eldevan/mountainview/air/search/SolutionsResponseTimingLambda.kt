/*
 * Adds a "PredictionAndShopClient" timing mark for a solutions response and returns the same
 * object, so it can be placed in a mapping chain.
 */
package com.eldevan.mountainview.air.search

import com.eldevan.air.api.prediction.SolutionsResponse
import com.eldevan.instrumentation.instrumentationAddTiming

object SolutionsResponseTimingLambda : Function1<SolutionsResponse, SolutionsResponse> {

    override fun invoke(response: SolutionsResponse): SolutionsResponse =
            response.apply { instrumentationAddTiming("PredictionAndShopClient") }
}
