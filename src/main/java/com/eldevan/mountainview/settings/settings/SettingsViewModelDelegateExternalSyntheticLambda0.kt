/*
 * Runs one of four behaviours picked by classId, casting captured and the input to the types that
 * branch expects. Branch 0 turns a FlowCoordinator into an observable of entry points for
 * "streaks" and "gridButtons", maps it through a delegate-bound mapper, and emits a fixed first
 * item ahead of the mapped ones. Branch 1 turns a Triple into a two-item observable, and branch 2
 * adds a ContinueWithoutSeats effect to a seats state. Any other classId shows a loading dialog. A
 * captured value or input of the wrong type throws ClassCastException.
 */
package com.eldevan.mountainview.settings.settings

import com.eldevan.air.exchange.slicepicker.ExchangeSliceFlightViewModelDelegate
import com.eldevan.air.exchange.slicepicker.ExchangeSliceFlightViewModelDelegateExternalSyntheticLambda0
import com.eldevan.air.exchange.slicepicker.ExchangeSliceFlightViewModelDelegateExternalSyntheticLambda29
import com.eldevan.air.seats.selection.Effect
import com.eldevan.ground.search.SearchViewModelDelegateExternalSyntheticLambda6
import com.eldevan.loadable.LoadableData
import com.eldevan.mountainview.air.book.steps.seats.selection.SeatsSelectionViewModelDelegate
import com.eldevan.mountainview.air.search.PredictionAPIExternalSyntheticLambda18
import com.eldevan.mountainview.air.search.PredictionAPIExternalSyntheticLambda19
import com.eldevan.mountainview.air.selfserve.seats.PostBookingSeatsSelectionViewModelDelegate
import com.eldevan.mountainview.booking.paymentmethods.CreatePaymentMethodActivity
import com.eldevan.remote_ui.android.configureEntryPoints
import com.eldevan.remote_ui.core.flow.FlowCoordinator
import io.reactivex.Observable
import io.reactivex.internal.operators.observable.ObservableMap
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers

// Several merged lambda bodies; classId selects which one runs.
class SettingsViewModelDelegateExternalSyntheticLambda0(val captured: Any?, val classId: Int) : Function1<Any?, Any?> {

    override fun invoke(o: Any?): Any? {
        return when (classId) {
            0 -> {
                val delegate = captured as SettingsViewModelDelegate
                val coordinator = o as FlowCoordinator
                // subscribeOn moves the entry-point configuration onto the Rx computation
                // scheduler, so subscribing here does not run that work on the caller's thread.
                val observable = coordinator.configureEntryPoints(listOf("streaks", "gridButtons"))
                    .subscribeOn(Schedulers.computation())
                val lambda = PredictionAPIExternalSyntheticLambda18(delegate, 2)
                val mapper = PredictionAPIExternalSyntheticLambda19(lambda, 4)
                // RxJavaPlugins.onAssembly passes the new ObservableMap through RxJava's assembly
                // hook, as Observable.map would. startWith then emits the
                // SearchViewModelDelegateExternalSyntheticLambda6 value before any mapped item.
                RxJavaPlugins.onAssembly(ObservableMap(observable, mapper))
                    .startWith(SearchViewModelDelegateExternalSyntheticLambda6(delegate, 3))
            }
            1 -> {
                val delegate = captured as ExchangeSliceFlightViewModelDelegate
                // Only first and third are read; the middle component of the triple is ignored.
                val triple = o as Triple<*, *, *>
                val first = triple.first as ExchangeSliceFlightViewModelDelegate.SortFiltersCredit
                val third = triple.third as LoadableData<*, *, *>
                // startWith reverses the written order, so subscribers get the Lambda29 value
                // first and the Lambda0 value second.
                Observable.just(ExchangeSliceFlightViewModelDelegateExternalSyntheticLambda0(third, delegate))
                    .startWith(ExchangeSliceFlightViewModelDelegateExternalSyntheticLambda29(0, delegate, first))
            }
            2 -> {
                val delegate = captured as PostBookingSeatsSelectionViewModelDelegate
                val state = o as SeatsSelectionViewModelDelegate.InnerState
                delegate.withEffects(state, Effect.ContinueWithoutSeats())
            }
            else -> {
                // Every classId other than 0, 1 or 2 lands here, for example 3 or -1, so captured
                // must then be a CreatePaymentMethodActivity.
                val activity = captured as CreatePaymentMethodActivity
                val dialog = activity.createLoadingDialog
                val supportFragmentManager = activity.supportFragmentManager
                // The tag names the dialog fragment inside the activity's fragment manager so it
                // can be found again by that tag.
                dialog.show(supportFragmentManager, "createPaymentMethodCreateLoadingDialog")
                Unit
            }
        }
    }
}
