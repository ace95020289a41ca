/*
 * Carries out a submit side effect by fetching a flow from a URL, laying a locally loaded initial
 * state over it, and then merging it into the current coordinator or starting a new one. consume
 * may show an overlay, zips the network flow with the initial data, wraps the result as loadable
 * data on the main thread, and then branches on Success or Failure. On error, the action's
 * errorAction runs when it has one; otherwise the overlay is hidden and the error goes to
 * errorHandler. All subscriptions share one CompositeDisposable, which is cleared only when the
 * activity is destroyed for good.
 */
package com.eldevan.remote_ui.navigation.submit

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.google.gson.Gson
import com.eldevan.common.loader.LoaderControlledError
import com.eldevan.common.loader.LoaderControlledThrowableHandler
import com.eldevan.loadable.Failure
import com.eldevan.loadable.Success
import com.eldevan.loadable.toLoadableData
import com.eldevan.remote_ui.actions.InitialFlowDataLoader
import com.eldevan.remote_ui.core.flow.Flow
import com.eldevan.remote_ui.core.flow.FlowCoordinator
import com.eldevan.remote_ui.core.models.RemoteUILink
import com.eldevan.remote_ui.core.models.analytics.AnalyticsContext
import com.eldevan.remote_ui.core.models.loading.LoadingConfiguration
import com.eldevan.remote_ui.core.navigation.FlowSideEffect
import com.eldevan.remote_ui.core.tracking.TrackingContext
import com.eldevan.remote_ui.expressions.Deferred
import com.eldevan.remote_ui.loader.FlowCoordinatorStarter
import com.eldevan.remote_ui.loader.FlowData
import com.eldevan.remote_ui.loader.FlowLoadingService
import com.eldevan.remote_ui.models.actions.Action
import com.eldevan.remote_ui.navigation.NoOpPublishStateHandler
import com.eldevan.remote_ui.navigation.RemoteUIPublishValueHandler
import com.eldevan.remote_ui.navigation.SubmitSideEffectHandler
import io.reactivex.Maybe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import java.lang.ref.WeakReference

class SubmitSideEffectHandlerImpl(
    private val coordinator: FlowCoordinator,
    private val activity: FragmentActivity,
    private val analyticsContext: AnalyticsContext,
    private val gson: Gson,
    private val service: FlowLoadingService,
    private val coordinatorStarter: FlowCoordinatorStarter,
    private val errorHandler: LoaderControlledThrowableHandler
) : SubmitSideEffectHandler() {

    /**
     * Collects the subscription from every consume call so they can all be disposed together.
     */
    private val compositeDisposable = CompositeDisposable()

    init {
        // The isChangingConfigurations check means a destroy caused by rotation leaves requests
        // running; clear disposes them but keeps the container usable for later calls.
        activity.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY && !activity.isChangingConfigurations) compositeDisposable.clear()
        })
    }

    /**
     * Hides the overlay even when none was shown, so every default error path ends with no
     * overlay.
     */
    private fun handleError(e: LoaderControlledError<out Throwable>, context: TrackingContext) {
        coordinator.perform(listOf(Deferred.Value(Action.OverlayAction.Hidden)), trackingContext = context)
        errorHandler.handleError(e)
    }

    override fun consume(
        action: FlowSideEffect.Submit,
        trackingContext: TrackingContext,
        onComplete: () -> Unit,
        onFailed: () -> Unit
    ) {
        // The overlay is shown only for this configuration, and the success branch hides it under
        // the same check.
        if (action.loadingConfiguration == LoadingConfiguration.SHOW_OVERLAY_ON_SUBMIT) {
            coordinator.perform(listOf(Deferred.Value(Action.OverlayAction.Visible(null))), trackingContext = trackingContext)
        }

        val link = RemoteUILink(action.url, action.loadingMessage, action.idempotent, action.body, action.initialState)
        // The initial state comes from the action and is loaded separately, so it can be zipped
        // with the network result.
        val initialFlowDataLoader = InitialFlowDataLoader(link.initialState, gson)

        // zip calls mergeFlowState only after both sources emit; a null idempotent flag counts as
        // true; toLoadableData turns the outcome into Success or Failure tagged with the URL, with
        // throwables mapped to Unknown.
        Maybe.zip(
            service.flowFor(link.url, link.body, link.idempotent ?: true),
            initialFlowDataLoader.load(),
            { flow: Flow, data: FlowData -> mergeFlowState(flow, data) })
            .toLoadableData(link.url) { throwable: Throwable -> LoaderControlledError.Unknown(throwable) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    val errorAction = action.errorAction
                    if (errorAction != null) {
                        // Errors that get past toLoadableData land here and are handled the same
                        // way as a Failure, with the throwable wrapped as Unknown.
                        coordinator.perform(errorAction, trackingContext = trackingContext)
                    } else {
                        handleError(LoaderControlledError.Unknown(it), trackingContext)
                    }
                    onComplete()
                },
                onComplete = {},
                onNext = {
                    if (it is Success) {
                        if (action.loadingConfiguration == LoadingConfiguration.SHOW_OVERLAY_ON_SUBMIT) {
                            coordinator.perform(
                                listOf(Deferred.Value(Action.OverlayAction.Hidden)),
                                trackingContext = trackingContext
                            )
                        }
                        // merge returning false means the current coordinator did not take the
                        // flow, so a new one is started. If the action has a handler, the current
                        // coordinator is passed through a WeakReference so the new flow does not
                        // keep it alive.
                        if (!coordinator.merge(it.data)) {
                            coordinatorStarter.start(
                                activity,
                                it.data,
                                NoOpPublishStateHandler,
                                analyticsContext,
                                action.loadingConfiguration,
                                action.handler?.let { d ->
                                    RemoteUIPublishValueHandler(
                                        WeakReference(
                                            coordinator
                                        ), d
                                    )
                                }
                            )
                        }
                        // Runs whether the flow was merged or started separately.
                        onComplete()

                    } else if (it is Failure) {
                        val errorAction = action.errorAction
                        if (errorAction != null) {
                            coordinator.perform(errorAction, trackingContext = trackingContext)
                        } else {
                            // A Failure's cause is already a LoaderControlledError, so it is
                            // passed on without wrapping.
                            handleError(it.cause, trackingContext)
                        }
                        onComplete()
                    }
                }
            )
            .addTo(compositeDisposable)
    }

    companion object {
        // Copies the loaded initial state entries over the fetched flow's state.
        private fun mergeFlowState(
            flow: Flow,
            flowData: FlowData
        ): Flow {
            // deepCopy leaves the fetched flow's own state untouched; add replaces keys that
            // already exist, so flow state {a:1,b:2} with loaded data {b:5} becomes {a:1,b:5}.
            val newState = flow.state.deepCopy()
            flowData.state.forEach { (k, v) -> newState.add(k, v) }
            return flow.copy(state = newState)
        }
    }
}
