/*
 * Implements PriceFreezeCheapestTripReferenceManager with no body of its own, exposing a
 * prediction and shop provider and a flight search params provider as public properties.
 */
package com.eldevan.mountainview.air.pricefreeze

import com.eldevan.air.api.prediction.PredictionAndShopProvider
import com.eldevan.air.pricefreeze.PriceFreezeCheapestTripReferenceManager
import com.eldevan.air.search.FlightSearchParamsProvider

class PriceFreezeCheapestTripReferenceManagerImpl(
    val predictionAndShopProvider: PredictionAndShopProvider,
    val shopFlightSearchParamsProvider: FlightSearchParamsProvider
) : PriceFreezeCheapestTripReferenceManager
