/*
 * Holds shared state for exchange predictions: a string-keyed cache of successful responses, a
 * logger, and a shop API resolved through Koin. mapResponse normalizes a prediction response so
 * that only a server Error raises an exception, while NoSolutions and Failed are logged and become
 * a Success with empty solutions.
 */
package com.eldevan.mountainview.air.selfserve.exchange

import com.eldevan.air.api.solutions.Solutions
import com.eldevan.air.selfserve.api.SelfServeExchangeShopApi
import com.eldevan.air.selfserve.api.exchange.ExchangePredictionResponse
import com.eldevan.api.cache.LoadableCache
import com.eldevan.logger.getLogger

import org.koin.java.KoinJavaComponent

object ExchangeCache {
    val logger = getLogger("ExchangeCache")
    val cache = LoadableCache<String, ExchangePredictionResponse.Success>()
    /**
     * Resolved once, when the object is first accessed, so Koin must already be started and hold
     * this definition before any use of ExchangeCache.
     */
    val api: SelfServeExchangeShopApi = KoinJavaComponent.get(SelfServeExchangeShopApi::class.java)

    // Turns every non-error response into a Success, with empty solutions when none are usable
    fun mapResponse(resp: ExchangePredictionResponse): ExchangePredictionResponse.Success =
        when (resp) {
            is ExchangePredictionResponse.Success -> resp
            is ExchangePredictionResponse.Error -> throw Exception("Error loading response, error returned from server")
            is ExchangePredictionResponse.NoSolutions, is ExchangePredictionResponse.Failed -> {
                // Only NoSolutions carries tracking properties worth keeping; for Failed this is
                // null.
                val trackingProperties = (resp as? ExchangePredictionResponse.NoSolutions)?.trackingProperties
                if (resp is ExchangePredictionResponse.Failed) {
                    logger.e("Exchange request in ExchangeCache failed during the call.")
                } else {
                    logger.e("Exchange request in ExchangeCache returned with no valid solutions.")
                }
                // Placeholder with empty lists, an empty string and null fields.
                ExchangePredictionResponse.Success(
                    solutions = Solutions(emptyList(), emptyList(), emptyList(), "", null, null, null, null, null, null, null, null, null, null),
                    trackingProperties = trackingProperties,
                )
            }
            else -> {
                // Reached for any other response subtype; it gets the same empty placeholder but
                // no tracking properties.
                logger.e("Exchange request in ExchangeCache returned with an unknown response.")

                ExchangePredictionResponse.Success(
                    solutions = Solutions(emptyList(), emptyList(), emptyList(), "", null, null, null, null, null, null, null, null, null, null),
                    trackingProperties = null,
                )
            }
        }
}
