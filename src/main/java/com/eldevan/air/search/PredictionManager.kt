/*
 * Provides predictions as a loadable stream keyed by the flight search params behind them.
 */
package com.eldevan.air.search

import com.eldevan.air.models.FlightSearchParams
import com.eldevan.loadable.LoadableData
import io.reactivex.Observable

interface PredictionManager {

    fun getPrediction(): Observable<LoadableData<FlightSearchParams, Prediction, Throwable>>

}
