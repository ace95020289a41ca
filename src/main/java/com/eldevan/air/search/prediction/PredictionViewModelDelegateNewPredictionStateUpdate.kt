/*
 * Reduces a newly loaded prediction result into the inner state and, on Success, starts the watch
 * side effects it calls for. A Success reports the executed search, then either starts or
 * schedules an auto-watch when no watch exists yet, or reconciles an active watch whose dates or
 * trip filter differ from the new search. Forecast remote UI content is merged into the flow
 * coordinator, and the watch state is rebuilt from the watch returned with the prediction.
 * Failures are logged, and every result is stored as predictionState.
 */
package com.eldevan.air.search.prediction

import com.eldevan.air.models.FlightSearchParams
import com.eldevan.air.search.Prediction
import com.eldevan.air.search.prediction.PredictionViewModelDelegate.InnerState
import com.eldevan.air.search.prediction.PredictionViewModelDelegate.WatchState
import com.eldevan.air.watches.WatchType
import com.eldevan.loadable.Failure
import com.eldevan.loadable.LoadableData
import com.eldevan.loadable.Success
import io.reactivex.functions.Function
import com.eldevan.mountainview.mvi.base.Change

import io.reactivex.Observable
import io.reactivex.internal.operators.observable.ObservableMap
import io.reactivex.internal.operators.observable.ObservableOnErrorReturn
import io.reactivex.plugins.RxJavaPlugins
import java.util.concurrent.TimeUnit

class PredictionViewModelDelegateNewPredictionStateUpdate(
    private val delegate: PredictionViewModelDelegate,
    private val predictionState: LoadableData<FlightSearchParams, Prediction, Throwable>
) : (InnerState) -> Change<InnerState, Effect> {

    override fun invoke(state: InnerState): Change<InnerState, Effect> {
        val data = predictionState
        val change: Change<InnerState, Effect>
        // Only Success carries params and data; Loading and Failure take the else branch.
        if (data is Success) {
            delegate.flightSearchExecutedProvider.flightSearchExecuted()
            val prediction = data.data
            val params = data.params
            val forecast = prediction.forecast
            val watchesManager = delegate.watchesManager
            val watch = prediction.watch
            // Auto-watch path: there is a forecast, the current watch state is not Watching, and
            // the prediction came back without a watch.
            if (forecast != null && state.watchState !is WatchState.Watching && watch == null) {
                val firstWatchCompleted = watchesManager.isFirstWatchCompleted()
                val priceIntelExperimentsManager = delegate.priceIntelExperimentsManager
                // A user with no completed first watch gets an immediate NewUserAuto watch when
                // the experiment flag is on; otherwise shouldForceAutoWatch decides whether a
                // delayed ShoppingAuto watch is scheduled.
                if (!firstWatchCompleted && priceIntelExperimentsManager.isPredictionAutoWatchEnabled) {
                    delegate.watch(params, WatchType.NewUserAuto)
                } else if (priceIntelExperimentsManager.isPredictionAutoWatchEnabled && state.shouldForceAutoWatch) {
                    // Start the forced auto-watch one second after the prediction arrives
                    val observable = Observable.timer(1L, TimeUnit.SECONDS)
                    // The timer emits a single tick, and the mapper turns it into the update that
                    // starts the watch and clears the force flag.
                    val mapper = PredictionViewModelDelegateDelayedAutoWatchMapper(delegate, params)
                    val function = Function<Long, (InnerState) -> Change<InnerState, Effect>> { mapper(it) }
                    // Equivalent to observable.map(function); onAssembly lets any registered
                    // RxJava assembly hook see the new operator.
                    val mapped = RxJavaPlugins.onAssembly(ObservableMap(observable, function))
                    delegate.enqueue(mapped)
                }
            } else if (forecast != null) {
                val watchState = state.watchState
                // Only an active watch with no watch in the response is reconciled. It must be on
                // the same route and differ in travel dates or trip filter; for example, the same
                // route and dates with a new filter updates the filter, while new dates start a
                // watch.
                if (watchState is WatchState.Active && watch == null) {
                    val activeParams = watchState.params
                    if (params.route == activeParams.route &&
                        (params.travelDates != activeParams.travelDates || params.tripFilter != activeParams.tripFilter)
                    ) {
                        val travelDates = params.travelDates
                        val activeWatchState = state.watchState as WatchState.Active
                        // Dates are compared with the stored watch's own travelDates, not with the
                        // active params, so any difference there starts a whole new ShoppingAuto
                        // watch.
                        if (travelDates != activeWatchState.watch.travelDates) {
                            delegate.watch(params, WatchType.ShoppingAuto)
                        } else {
                            // Same dates: only the trip filter of the existing watch changes
                            val tripFilter = params.tripFilter
                            // Emits the Requesting update first, then the success update once the
                            // updateWatch Completable finishes.
                            val observable = watchesManager.updateWatch(activeWatchState.params, tripFilter)
                                .andThen(
                                    Observable.just<(InnerState) -> Change<InnerState, Effect>>(
                                        PredictionViewModelDelegateUpdateFilterSuccessStateUpdate(delegate, activeWatchState, tripFilter)
                                    )
                                )
                                .startWith(PredictionViewModelDelegateUpdateFilterRequestingStateUpdate(delegate, activeWatchState))
                            // Any error from updateWatch is logged by the handler and replaced
                            // with one error update, so the stream ends normally instead of
                            // failing.
                            val errorHandler = PredictionViewModelDelegateUpdateFilterErrorHandler(delegate)
                            val function = Function<Throwable, (InnerState) -> Change<InnerState, Effect>> { errorHandler(it) }
                            val recovered = RxJavaPlugins.onAssembly(ObservableOnErrorReturn(observable, function))
                            delegate.enqueue(recovered)
                        }
                    }
                }
            }
            // Remote UI content is merged whenever the forecast carries it, whichever watch branch
            // ran above.
            if (forecast != null) {
                val remoteUIContent = forecast.remoteUIContent
                if (remoteUIContent != null) {
                    delegate.flowCoordinator.merge(remoteUIContent)
                }
            }
            // The watch state comes from the response alone: Active with Source.Existing when both
            // forecast and watch are present, otherwise Inactive, replacing whatever the state
            // held before.
            val newWatchState = if (forecast != null && watch != null) {
                WatchState.Active(watch, params, WatchState.Source.Existing)
            } else {
                WatchState.Inactive
            }
            // loadedPrediction is set only here, so the last successful prediction survives later
            // Loading or Failure values, which update predictionState alone.
            change = delegate.asChange(
                state.copy(
                    predictionState = predictionState,
                    loadedPrediction = data,
                    watchState = newWatchState
                )
            )
        } else {
            // Failures are logged wrapped in PredictionLoadingException; a Loading value is stored
            // without logging.
            if (data is Failure) {
                val cause = data.cause
                delegate.logger.e(PredictionViewModelDelegate.PredictionLoadingException("Failed to load prediction", cause))
            }
            change = delegate.asChange(state.copy(predictionState = predictionState))
        }
        return change
    }
}
