/*
 * Deletes the watch for the given search parameters and feeds the resulting state updates into the
 * delegate. The stream first emits a Requesting update, then a watch-removed update once
 * deleteWatch completes. A failure goes to the stop-watching error handler, whose returned update
 * replaces the error so the stream ends normally.
 */
package com.eldevan.air.search.prediction

import com.eldevan.air.models.FlightSearchParams
import io.reactivex.functions.Function
import com.eldevan.air.search.prediction.PredictionViewModelDelegate.InnerState
import com.eldevan.mountainview.mvi.base.Change
import io.reactivex.Observable
import io.reactivex.internal.operators.observable.ObservableOnErrorReturn
import io.reactivex.plugins.RxJavaPlugins

class PredictionViewModelDelegateStopWatchingCallback(
    private val receiver: Any
) : (FlightSearchParams) -> Unit {

    override fun invoke(params: FlightSearchParams) {
        val delegate = receiver as PredictionViewModelDelegate
        // startWith puts Requesting ahead of the deletion result, so the state shows the request
        // before deleteWatch completes.
        val observable = delegate.watchesManager.deleteWatch(params)
            .andThen(
                Observable.just<(InnerState) -> Change<InnerState, Effect>>(
                    PredictionViewModelDelegateWatchRemovedStateUpdate(delegate)
                )
            )
            .startWith(PredictionViewModelDelegateStopWatchingRequestingStateUpdate(delegate, params))
        val errorHandler = PredictionViewModelDelegateStopWatchingErrorHandler(delegate)
        val function = Function<Throwable, (InnerState) -> Change<InnerState, Effect>> { errorHandler(it) }
        val recovered = RxJavaPlugins.onAssembly(ObservableOnErrorReturn(observable, function))
        delegate.enqueue(recovered)
    }
}
