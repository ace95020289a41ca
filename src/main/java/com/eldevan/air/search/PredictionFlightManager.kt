/*
 * Turns each prediction run from the provider into a stream of loadable predictions keyed by that
 * run's search params. Each prediction is joined with the saved watch whose params equal the
 * run's, and a newer run replaces the older one, so only the latest search feeds the output.
 */
package com.eldevan.air.search

import com.eldevan.air.models.FlightSearchParams
import com.eldevan.loadable.LoadableData
import com.eldevan.loadable.toLoadableData
import com.eldevan.utils.Option
import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables
import io.reactivex.schedulers.Schedulers

class PredictionFlightManager(
    private val watchProvider: WatchProvider,
    private val predictionProvider: SearchFlightsManager.PredictionProvider,
) : PredictionManager {

    override fun getPrediction(): Observable<LoadableData<FlightSearchParams, Prediction, Throwable>> {

        // Emits a merged Prediction whenever either the response or the watch list emits, once
        // both have emitted; the match is wrapped in Option because RxJava 2 streams can't carry
        // null.
        fun Observable<SearchFlightsManager.PredictionProvider.Prediction>.combineWithWatch(
            runner: SearchFlightsManager.PredictionProvider.PredictionRunner,
        ): Observable<Prediction> =
            Observables.combineLatest(
                this,
                // The watch for this search's params, if there is one
                watchProvider.watches
                    .map { watches -> Option(watches.firstOrNull { it.searchParams == runner.params }) }
            ) { prediction, watch ->
                prediction.run {
                    Prediction(
                        forecast = forecast,
                        lodgingRecommendations = lodgingRecommendations,
                        hasFlights = hasFlights,
                        watch = watch.value,
                        incentivesDetails = incentivesDetails,
                        trackingProperties = trackingProperties,
                        contextTrackingProperties = contextTrackingProperties,
                        homesCrossSell = homesCrossSell
                    )
                }
            }

        // switchMap disposes the previous runner's stream when a new runner arrives, so a stale
        // response can't reach subscribers after a newer run starts.
        return predictionProvider.loadPredictions()
            .subscribeOn(Schedulers.computation())
            .observeOn(Schedulers.computation())
            .switchMap { runner ->
                (runner.response.toObservable() as Observable<SearchFlightsManager.PredictionProvider.Prediction>)
                    .combineWithWatch(runner)
                    .toLoadableData(runner.params)
            }
    }
}
