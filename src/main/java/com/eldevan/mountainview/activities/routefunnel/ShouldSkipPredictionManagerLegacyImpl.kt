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

    /**
     * Parameters, pause state and cancel callback all go to
     * Behaviors.retryableLoadableWithParameters, which runs one prediction request for each set of
     * TripForecastParameters it takes.
     */
    override fun shouldSkipPrediction(
        loadIndicator: LoadIndicator,
        tripForecastParametersObservable: Observable<TripForecastParameters>,
        mixpanelContext: HopperAppCompatActivity,
        isPausedObs: BehaviorSubject<Boolean>,
        onCancel: () -> Unit
    ): OperatorReplay<Pair<Trips, PredictionInformationEntity>> {
        val retryableLoadableWithParameters = Behaviors.retryableLoadableWithParameters(
            mixpanelContext,
            tripForecastParametersObservable,
            isPausedObs,
            { (dates, filter, route, travelersCount, rebookingFlow): TripForecastParameters, onFailure: Runnable ->
                val tripsAndForecast = predictionAndShopCachedAdapter.prediction(
                    filter,
                    route.asRouteWithIdentifiers(),
                    dates,
                    travelersCount,
                    !watchesSettingsProvider.isFirstWatchCompleted(),
                    rebookingFlow
                ).toV1Observable()
                    .onErrorResumeNext {
                        // Report the failure and end the stream without a value
                        onFailure.run()
                        Observable.empty()
                    }
                // Loading is shown around each single request rather than around the whole
                // parameter stream. A failed request ends without a value, so it clears loading
                // without emitting.
                loadIndicator.doIndicateLoading(tripsAndForecast)
                    .map { (trips, predictionInformation) ->
                        Pair(
                            trips,
                            predictionInformation
                        )
                    }
            },
            Action0 { onCancel() },
        )

        return retryableLoadableWithParameters
    }
}
