/*
 * Shows watch options through the base fragment and adds reactions to its effects. It dismisses
 * after a watch is removed or after opening a prediction, and shows an error dialog when removal
 * fails. The view model comes from scoped injection keyed by the fragment's context id.
 */
package com.eldevan.mountainview.launch.air.watchOptions

import androidx.appcompat.app.AppCompatActivity
import com.eldevan.ground.api.R
import com.eldevan.launch.singlePageLaunch.air.watchOptions.AirWatchOptionsViewModel
import com.eldevan.launch.singlePageLaunch.air.watchOptions.Effect
import com.eldevan.mountainview.flight.search.ShopFlightsCoordinatorStarter
import com.eldevan.mountainview.views.ErrorDialog
import com.eldevan.navigation.getContextId
import com.eldevan.navigation.unsafeInjectScoped

internal class AirWatchOptionsFragment : com.eldevan.launch.singlePageLaunch.air.watchOptions.AirWatchOptionsFragment() {

    /**
     * The context id is read lazily, so a null from getContextId() only throws
     * IllegalStateException when the view model is first used.
     */
    override val viewModel: AirWatchOptionsViewModel by unsafeInjectScoped(
        AirWatchOptionsViewModel::class.java,
        lazy { getContextId() ?: throw IllegalStateException("Missing contextId for ${AirWatchOptionsFragment::class}") },
        lazy { requireActivity() },
        lazy { this },
        null,
        null,
    )

    override fun consume(effect: Effect) {
        // The base handling runs first for every effect, then the reaction below.
        super.consume(effect)

        // SeePrediction casts the host to AppCompatActivity, which throws ClassCastException for
        // any other activity type, then dismisses after starting the flight search.
        when (effect) {
            is Effect.WatchRemoved -> dismiss()
            is Effect.WatchRemovalFailed -> ErrorDialog.Builder(requireContext())
                .setTitle(R.string.default_error_alert_title)
                .setMessage(com.eldevan.remote_ui.R.string.default_error_alert_body)
                .setIcon(R.drawable.bunny_sad)
                .setPositiveButton(R.string.ok) { _, _ -> }.show()

            is Effect.SeePrediction -> ShopFlightsCoordinatorStarter.startFromWatch(requireActivity() as AppCompatActivity, effect.watch).also { dismiss() }
            is Effect.StopWatching -> {}
        }
    }
}
