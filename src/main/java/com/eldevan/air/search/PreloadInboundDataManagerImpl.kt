/*
 * Loads flights for a fare in the background, waits for the first response and throws it away,
 * only logging whether the load finished. Each call launches its own coroutine on one
 * instance-wide IO scope, bounded by a 20 s timeout. Only outbound slices start the load.
 */
package com.eldevan.air.search

import com.eldevan.air.models.SliceDirection
import com.eldevan.air.models.shopping.Fare
import com.eldevan.logger.Logger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.awaitFirst
import kotlinx.coroutines.withTimeout

internal class PreloadInboundDataManagerImpl(
    private val flightsProvider: SearchFlightsManager.FlightProvider,
    private val logger: Logger
) : PreloadInboundDataManager {

    /**
     * Coroutines launched here are not tied to any caller's lifecycle, and nothing in this class
     * cancels them.
     */
    private val scope = CoroutineScope(Dispatchers.IO)

    override fun preloadInboundData(
        fareId: Fare.Id,
        sliceDirection: SliceDirection
    ) {
        scope.launch {
            // The 20 * 1000 ms (20 s) limit cancels the load at awaitFirst; the catch below then
            // logs the cancellation as a warning.
            withTimeout(20 * 1000) {
                // For any other direction the coroutine starts and finishes at once, without a
                // network call.
                if (sliceDirection == SliceDirection.Outbound) {
                    try {
                        // awaitFirst suspends until the first response arrives and throws if the
                        // stream completes empty, which lands in the catch.
                        flightsProvider.loadFlights(fareId).flatMapMaybe { it.response }.awaitFirst()
                        logger.d("Call to preload inbound solutions data is completed.")
                    } catch (t: Throwable) {
                        logger.w("Preloading inbound solutions data could not be completed", t)
                    }
                }
            }
        }
    }
}
