/*
 * Restarts flight shopping in a fixed order. It clears both prediction-and-shop caches when asked,
 * applies any new traveler count, refreshes the context through the subclass hook, and finally
 * returns to the flights screen.
 */
package com.eldevan.mountainview.flight.search

import com.eldevan.air.api.prediction.PredictionAndShopProvider
import com.eldevan.air.book.AirCacheManager
import com.eldevan.air.models.TravelersCount
import com.eldevan.mountainview.flight.search.context.StartingPoint

abstract class BaseRestartableShoppingFlowCoordinator(
    startingPoint: StartingPoint, val airCacheManager: AirCacheManager,
    val predictionAndShopProvider: PredictionAndShopProvider,
    val navigator: CoreSearchFlightsNavigator
)
     : RestartableShoppingFlowCoordinator {

    final override fun restartShopping(clearCache: Boolean, newTravelersCount: TravelersCount?) {
        if (clearCache) {
            airCacheManager.clearPredictionAndShopCache()
            predictionAndShopProvider.clearCache()
        }

        // A null count keeps the current travelers, but the refresh and navigation still run.
        if (newTravelersCount != null) {
            updateTravelersCount(newTravelersCount)
        }
        internalRefreshContext()

        navigator.goBackToFlights()
    }

    abstract fun internalRefreshContext()

    abstract fun updateTravelersCount(newTravelersCount: TravelersCount)

}
