/*
 * Adds a timing mark under the multi-city key as a side effect. The same response object is
 * returned, so this can sit inside a mapping chain.
 */
package com.eldevan.mountainview.air.search

import com.eldevan.air.api.prediction.SolutionsResponse
import com.eldevan.instrumentation.instrumentationAddTiming

internal object MulticitySolutionsTimingLambda : Function1<SolutionsResponse, SolutionsResponse> {
    override fun invoke(solutionsResponse: SolutionsResponse): SolutionsResponse =
            solutionsResponse.apply { instrumentationAddTiming("PredictionAndShopClientMultiCity") }
}
