/*
 * Hosts the trip-cancellation option screen on top of a shared base activity. It supplies a scoped
 * view model, coordinator and tracker, plus an injected loading dialog factory. It then turns each
 * effect into tracking and, for a selection, navigation. Viewing options only records them, while
 * selecting one records the choice and then moves on to the cancellation scenario.
 */
package com.eldevan.mountainview.air.selfserve.cancellation.cfar.option

import android.os.Bundle

import com.eldevan.air.cancel.CFarCancellationScenario
import com.eldevan.air.cancel.cfar.option.CFarTripCancellationOptionViewModel
import com.eldevan.air.cancel.cfar.option.Effect
import com.eldevan.mountainview.air.selfserve.cancellation.cfar.CFarCancellationCoordinator
import com.eldevan.mountainview.views.RunningBunnyDialogFactory
import com.eldevan.navigation.isScopeInvalid
import com.eldevan.navigation.unsafeInjectScoped

import org.koin.android.ext.android.inject

class CFarTripCancellationOptionActivity : com.eldevan.air.cancel.cfar.option.CFarTripCancellationOptionActivity() {

    override val viewModel: CFarTripCancellationOptionViewModel by unsafeInjectScoped()

    private val coordinator: CFarCancellationCoordinator by unsafeInjectScoped()

    override val runningBunnyFactory: RunningBunnyDialogFactory by inject()
    private val tracker: Tracker by unsafeInjectScoped()

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)

        // Runs after super.onCreate, so the base setup has already happened when the screen closes
        // because the navigation scope is invalid.
        if (isScopeInvalid()) {
            finish()
        }
    }

    override fun consume(effect: Effect) = when (effect) {
        is Effect.CancellationOptionsViewed -> tracker.viewCFarOfferOptions(effect.options)
        is Effect.CancellationOptionSelected -> {
            // The tap is tracked before navigation starts, so the chosen option is recorded even
            // as the screen changes.
            tracker.tappedCFarOfferOption(effect.option)
            coordinator.navigator.navigateToTripCancellationScenario()
        }
    }

    interface Tracker {
        fun viewCFarOfferOptions(options: CFarCancellationScenario.Multiple)
        fun tappedCFarOfferOption(option: CFarCancellationScenario.ScenarioOption)
    }
}
