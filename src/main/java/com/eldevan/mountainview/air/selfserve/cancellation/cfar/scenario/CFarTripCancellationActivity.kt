/*
 * Specializes a base cancellation activity by supplying its view model, dialog factory,
 * coordinator and tracker through Koin, then mapping each Effect given to consume onto a tracking
 * call, a navigation call on the coordinator's navigator, or both.
 */
package com.eldevan.mountainview.air.selfserve.cancellation.cfar.scenario

import android.os.Bundle

import com.eldevan.air.cancel.CFarCancellationScenario
import com.eldevan.air.cancel.cfar.scenario.CFarTripCancellationViewModel
import com.eldevan.air.cancel.cfar.scenario.Effect
import com.eldevan.mountainview.air.selfserve.cancellation.cfar.CFarCancellationCoordinator
import com.eldevan.mountainview.views.RunningBunnyDialogFactory
import com.eldevan.navigation.isScopeInvalid
import com.eldevan.navigation.unsafeInjectScoped

import org.koin.android.ext.android.getKoin

import com.eldevan.air.cancel.cfar.scenario.CFarTripCancellationActivity as BaseCFarTripCancellationActivity

class CFarTripCancellationActivity : BaseCFarTripCancellationActivity() {
    /**
     * Tracking hooks called from consume with the offer page that each effect carries.
     */
    interface Tracker {
        fun viewedCFarOffer(offer: CFarCancellationScenario.Page)
        fun completedCancellation(successful: Boolean, offer: CFarCancellationScenario.Page)
    }

    override val viewModel: CFarTripCancellationViewModel by unsafeInjectScoped()
    /**
     * Resolved lazily from the Koin root scope, not through the scoped injection the other
     * dependencies use.
     */
    override val runningBunnyFactory: RunningBunnyDialogFactory by lazy { getKoin().rootScope.get() }

    private val coordinator: CFarCancellationCoordinator by unsafeInjectScoped()
    private val tracker: Tracker by unsafeInjectScoped()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs after super.onCreate, so base setup has already happened; when the scope check
        // fails, the activity finishes and onCreate returns early.
        if (isScopeInvalid()) return finish()
    }

    override fun consume(effect: Effect) {
        when (effect) {
            is Effect.OnViewedOffer -> tracker.viewedCFarOffer(effect.offer)
            is Effect.OnFlightDetailsTapped -> coordinator.navigator.navigateToFlightDetails()
            is Effect.CancellationCompleteSuccess -> {
                // Tracking comes before navigation; a failed cancellation is only tracked and
                // triggers no navigation here.
                tracker.completedCancellation(successful = true, offer = effect.offer)
                coordinator.navigator.navigateToCancelSuccessPage(
                    cancelSuccessMessage = effect.message,
                    cancelSuccessPrimaryCtaTitle = effect.primaryCta,
                    cancelSuccessFunnel = effect.funnel
                )
            }
            is Effect.CancellationFailed -> tracker.completedCancellation(successful = false, offer = effect.offer)
            is Effect.OnGetHelp -> coordinator.navigator.navigateToHelpCenter()
            is Effect.OnDismiss -> coordinator.navigator.navigateToTripSummary()
            is Effect.LinkClicked -> coordinator.navigator.openLinkInFramedWebView(effect.link)
        }
    }
}
