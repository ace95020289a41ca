/*
 * Supplies a prediction stream for multi-city searches that never yields a prediction and only
 * reports an error.
 */
package com.eldevan.mountainview.air.shop.multicity.manager

import com.eldevan.air.models.FlightSearchParams
import com.eldevan.air.models.Place
import com.eldevan.air.models.Route
import com.eldevan.air.models.TravelDates
import com.eldevan.air.models.TravelersCount
import com.eldevan.air.models.TripFilter
import com.eldevan.air.search.Prediction
import com.eldevan.air.search.PredictionManager
import com.eldevan.loadable.LoadableData
import com.eldevan.loadable.toLoadableData

import io.reactivex.Observable

import org.joda.time.LocalDate

class MulticityPredictionManagerNoOp : PredictionManager {

    override fun getPrediction(): Observable<LoadableData<FlightSearchParams, Prediction, Throwable>> {
        // The stream fails with NotImplementedError and is converted by toLoadableData together
        // with fixed search params: empty places, a one-way date of today taken at each call,
        // default travelers and no trip filter.
        return Observable.error<Prediction>(
            NotImplementedError("Prediction is not available for multi city")
        ).toLoadableData(
            FlightSearchParams(
                TripFilter(null, null),
                Route(Place("", "", ""), Place("", "", "")),
                TravelDates.OneWay(LocalDate.now()),
                TravelersCount(),
                null
            )
        )
    }
}
