/*
 * Connects the shared air frozen-price options screen to this app. It injects the screen's view
 * model and launch coordinator. It then turns each effect the view model emits into closing the
 * screen, showing an error dialog or opening the chosen price freeze.
 */
package com.eldevan.mountainview.launch.air.frozenPriceOptions

import com.eldevan.ground.api.R
import com.eldevan.launch.singlePageLaunch.air.frozenPriceOptions.AirFrozenPriceOptionsViewModel
import com.eldevan.launch.singlePageLaunch.air.frozenPriceOptions.Effect
import com.eldevan.launch.singlePageLaunch.coordinator.SinglePageLaunchCoordinator
import com.eldevan.mountainview.views.ErrorDialog
import com.eldevan.navigation.unsafeInjectScoped

class AirFrozenPriceOptionsFragment :
    com.eldevan.launch.singlePageLaunch.air.frozenPriceOptions.AirFrozenPriceOptionsFragment() {

    override val viewModel: AirFrozenPriceOptionsViewModel
            by unsafeInjectScoped()

    /**
     * Resolved through the same scoped injection as the view model; used only when a
     * SeePriceFreeze effect arrives.
     */
    private val coordinator: SinglePageLaunchCoordinator
            by unsafeInjectScoped()

    /**
     * A successful removal or a chosen price freeze closes the screen. A failed removal keeps it
     * open and shows a generic error dialog whose OK button has an empty handler.
     */
    override fun consume(effect: Effect) {
        when (effect) {
            is Effect.PriceFreezeRemoved -> dismiss()
            is Effect.PriceFreezeRemovalFailed -> ErrorDialog.Builder(requireContext())
                .setTitle(R.string.default_error_alert_title)
                .setMessage(com.eldevan.remote_ui.R.string.default_error_alert_body)
                .setIcon(R.drawable.bunny_sad)
                .setPositiveButton(R.string.ok) { _, _ -> }
                .show()
            is Effect.SeePriceFreeze -> {
                // The coordinator gets the frozen price before this screen is dismissed.
                coordinator.onAirFrozenPriceClicked(effect.frozenPrice)
                dismiss()
            }
            is Effect.RemoveExpiredPriceFreeze -> {
            }
        }
    }
}
