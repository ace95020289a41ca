package com.eldevan.mountainview.homes.cross.sell

import com.eldevan.mountainview.homes.cross.sell.model.FlightsPredictionState
import kotlinx.coroutines.flow.Flow

/**
 * Hands the flight prediction to the homes cross-sell as a flow of states.
 */
interface FlightsPredictionManagerBridge {
    fun getPrediction(): Flow<FlightsPredictionState?>
}
