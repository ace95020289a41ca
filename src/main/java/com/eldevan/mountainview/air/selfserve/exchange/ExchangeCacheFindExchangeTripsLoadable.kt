/*
 * Maps any exchange prediction response to a Success: a Success passes through unchanged, an Error
 * throws, and every other response is logged and replaced by a Success holding empty Solutions.
 */
package com.eldevan.mountainview.air.selfserve.exchange

import com.eldevan.air.api.solutions.Solutions
import com.eldevan.air.selfserve.api.exchange.ExchangePredictionResponse

/**
 * The object itself is the mapping function, so it can be passed anywhere a function from response
 * to Success is expected.
 */
object ExchangeCacheFindExchangeTripsLoadable : (ExchangePredictionResponse) -> ExchangePredictionResponse.Success {
    override fun invoke(response: ExchangePredictionResponse): ExchangePredictionResponse.Success = when (response) {
        is ExchangePredictionResponse.Success -> response
        is ExchangePredictionResponse.Error -> {
            // Error is the only case that escapes as an exception, so callers must be ready to
            // catch it.
            throw Exception("Error loading response, error returned from server")
        }
        else -> {
            // Any other response is replaced with an empty solutions list, keeping the
            // tracking properties when there were no solutions.
            val trackingProperties = if (response is ExchangePredictionResponse.NoSolutions) response.trackingProperties else null

            val calledWithFail = response is ExchangePredictionResponse.Failed
            // Only the log message differs between Failed, NoSolutions and unknown responses.
            if (calledWithFail) ExchangeCache.logger.e("Exchange request in ExchangeCache failed during the call.")
            else if (response is ExchangePredictionResponse.NoSolutions) ExchangeCache.logger.e("Exchange request in ExchangeCache returned with no valid solutions.")
            else ExchangeCache.logger.e("Exchange request in ExchangeCache returned with an unknown response.")

            // create the empty response and return it.
            val filers = Solutions(
                emptyList(), emptyList(), emptyList(), "",
                null, null, null, null, null, null, null, null, null, null
            )

            // For Failed or unknown responses the tracking properties here are null.
            ExchangePredictionResponse.Success(filers, trackingProperties)
        }
    }
}
