package com.eldevan.mountainview.homes.cross.sell

import com.eldevan.mountainview.koin.starter.homes.cross.sell.prediction.`FlightsPredictionManagerBridgeImpl$special$$inlined$map$1`

/**
 * Callers depend on the implementing package's concrete type for prediction.
 */
interface FlightsPredictionManagerBridge {
    val prediction: `FlightsPredictionManagerBridgeImpl$special$$inlined$map$1`
}
