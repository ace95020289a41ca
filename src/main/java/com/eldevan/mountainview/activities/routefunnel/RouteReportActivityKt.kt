/*
 * Activity extensions that resolve route report collaborators from the Koin scope keyed by the
 * activity's context id, and wire two event streams into the activity. Ad dialog events are
 * collected only while resumed: a Dismiss closes the dialog, completes the route report, then
 * acknowledges the event. Loaded reports are handled on the main thread until destroyed emits.
 */
package com.eldevan.mountainview.activities.routefunnel

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.eldevan.growth.ads.ui.runningbunny.viewmodel.AdsRunningBunnyEventViewModel
import com.eldevan.mountainview.flight.search.MultiCitySearchCoordinator
import com.eldevan.mountainview.flight.search.RouteReportCoordinator
import rx.android.schedulers.AndroidSchedulers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import com.eldevan.navigation.getContextId
import org.koin.android.ext.android.getKoin
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

fun RouteReportActivity.subscribeToAdsRunningBunnyEvents() {
    lifecycleScope.launch {
        // Collection stops when the activity pauses and starts again on each resume, so nothing is
        // collected while paused.
        lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            getRunningBunnyEventViewModel().event.collect { event ->
                if (event == AdsRunningBunnyEventViewModel.Event.Dismiss) {
                    adsRunningBunnyDialog?.dismiss()
                    // With no stored prediction, completion defaults to not skipping; the event is
                    // acknowledged only after completion.
                    getCoordinator().onRouteReportComplete(
                        skipPrediction ?: RouteReportCoordinator.SkipPrediction(false)
                    )
                    getRunningBunnyEventViewModel().onEventReceived()
                } else if (event == AdsRunningBunnyEventViewModel.Event.None) {
                    // None is a no-op, and any other event besides Dismiss is ignored as well.
                    return@collect
                }
            }
        }
    }
}

internal fun RouteReportActivity.getCoordinator(): RouteReportCoordinator {
    // A missing context id fails fast with IllegalStateException before any scope lookup.
    val contextId = getContextId()
        ?: throw IllegalStateException("Missing contextId for ${javaClass}")
    return this.getKoin().getScope(contextId).get<RouteReportCoordinator>(parameters = { parametersOf(this) })
}

// Resolved through a fresh lazy on every access; the ViewModelStore keeps the same instance.
public fun RouteReportActivity.getRunningBunnyEventViewModel(): AdsRunningBunnyEventViewModel =
    viewModel<AdsRunningBunnyEventViewModel>().value

/**
 * Resolved lazily from the activity's scope, like the route coordinator; only the returning
 * calendar flow uses it.
 */
internal fun RouteReportActivity.getMultiCityCoordinator(): Lazy<MultiCitySearchCoordinator> = lazy {
    // Each call returns a new Lazy, so this check and the lookup run on its first value access.
    val contextId = getContextId()
        ?: throw IllegalStateException("Missing contextId for ${javaClass}")
    getKoin().getScope(contextId).get<MultiCitySearchCoordinator>(parameters = { parametersOf(this) })
}

/**
 * Each loaded report sets or clears the October sale badge on the main thread.
 */
fun RouteReportActivity.setupOctoberSaleBanner() {
    val handler = OctoberSaleBannerReportHandler(this)
    // reportObservable must be set before this call, or the non-null assertion throws.
    reportObservable!!.observeOn(AndroidSchedulers.mainThread())
        .takeUntil(destroyed)
        .subscribe { handler(it) }
}
