package com.eldevan.mountainview.air.search

import com.eldevan.air.api.prediction.PredictionResponse

/**
 * Never returns null: an empty list stands in for missing takeovers.
 */
object TakeoversLambda : Function1<PredictionResponse, List<*>> {

    // Anything other than a successful response yields no takeovers
    override fun invoke(response: PredictionResponse) =
            (response as? PredictionResponse.Success)?.takeovers
                    ?: emptyList()
}
