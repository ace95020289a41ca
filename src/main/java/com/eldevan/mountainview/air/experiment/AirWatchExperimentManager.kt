/*
 * Contract for asking whether the flight-watch hide experiment variant is active.
 */
package com.eldevan.mountainview.air.experiment

interface AirWatchExperimentManager {
    fun isAirWatchHideExperimentAvailable(): Boolean
}
