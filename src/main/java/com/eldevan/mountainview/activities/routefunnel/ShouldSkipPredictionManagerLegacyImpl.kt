/*
 * Loads a cached prediction for each set of trip forecast parameters and pairs each response with
 * those parameters in a SkipPredictionMapper. The loading, retry, pause and cancel wiring is
 * handed to Behaviors.retryableLoadableWithParameters, and its result is returned unchanged.
 * Failures go to the supplied Runnable instead of erroring the stream.
 */
package com.eldevan.mountainview.activities.routefunnel

import com.eldevan.air.api.prediction.PredictionAndShopCachedAdapter
import com.eldevan.air.search.models.TripForecastParameters
import com.eldevan.air.watches.WatchesSettingsProvider
import com.eldevan.logger.Logger
import com.eldevan.mountainview.activities.HopperAppCompatActivity
import com.eldevan.mountainview.air.asRouteWithIdentifiers
import com.eldevan.mountainview.extensions.toV1Observable
import com.eldevan.mountainview.fragments.loader.cache.LoadIndicator
import com.eldevan.mountainview.views.Behaviors
import rx.Observable
import rx.functions.Action0
import rx.internal.operators.OperatorReplay
import rx.subjects.BehaviorSubject

class ShouldSkipPredictionManagerLegacyImpl(
    val predictionAndShopCachedAdapter: PredictionAndShopCachedAdapter,
    val logger: Logger,
    val watchesSettingsProvider: WatchesSettingsProvider
) : ShouldSkipPredictionManager {

    override fun shouldSkipPrediction(
        loadIndicator: LoadIndicator,
        tripForecastParametersObservable: Observable<*>,
        mixpanelContext: HopperAppCompatActivity,
        isPausedObs: BehaviorSubject<*>,
        onCancel: Function0<*>
    ): OperatorReplay<*> {
        // These casts are unchecked, so callers must pass a stream of TripForecastParameters and a
        // paused subject of Boolean. Otherwise a ClassCastException surfaces only when a value is
        // read.
        @Suppress("UNCHECKED_CAST")
        val retryableLoadableWithParameters = Behaviors.retryableLoadableWithParameters(
            mixpanelContext,
            tripForecastParametersObservable as Observable<TripForecastParameters>,
            isPausedObs as Observable<Boolean>,
            { parameters: TripForecastParameters, onFailure: Runnable ->
                val (dates, filter, route, travelersCount, rebookingFlow, selectedDealId, opaqueDealContext) = parameters
                val tripsAndForecast = predictionAndShopCachedAdapter.prediction(
                    filter,
                    route.asRouteWithIdentifiers(),
                    dates,
                    travelersCount,
                    !watchesSettingsProvider.isFirstWatchCompleted,
                    rebookingFlow,
                    selectedDealId,
                    opaqueDealContext
                ).toV1Observable()
                    .onErrorResumeNext { _: Throwable ->
                        // Report the failure and end the stream without a value
                        onFailure.run()
                        Observable.empty()
                    }
                // Each response is paired with the parameters that produced it, so downstream code
                // can tell which request a result belongs to.
                loadIndicator.doIndicateLoading(tripsAndForecast)
                    .map { predictionResponse ->
                        Pair(
                            parameters,
                            SkipPredictionMapper(predictionResponse)
                        )
                    }
            },
            Action0 { onCancel() },
        )

        return retryableLoadableWithParameters
    }
}
