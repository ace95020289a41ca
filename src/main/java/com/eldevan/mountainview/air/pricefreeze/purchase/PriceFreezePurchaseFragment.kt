/*
 * Connects the shared price freeze purchase dialog to this app's tracker and coordinator. Once the
 * view exists, it observes the view model's state and one-off effects for the lifetime of that
 * view. An error state has its title and message resolved into text and passed to the tracker.
 * Effects drive tracking and dismissal, and a success also hands the result to the coordinator.
 */
package com.eldevan.mountainview.air.pricefreeze.purchase

import android.os.Bundle
import android.view.View
import com.eldevan.air.pricefreeze.frozen.FrozenPrice
import com.eldevan.air.pricefreeze.purchase.Effect
import com.eldevan.air.pricefreeze.purchase.PriceFreezePurchaseViewModel
import com.eldevan.air.pricefreeze.purchase.State
import com.eldevan.databinding.Bindings.resolve
import com.eldevan.mountainview.views.RunningBunnyDialog
import com.eldevan.navigation.injectScoped

class PriceFreezePurchaseFragment : com.eldevan.air.pricefreeze.purchase.PriceFreezePurchaseFragment() {
    interface Tracker : RunningBunnyDialog.Tracker {
        fun onPurchaseSuccess(frozenPrice: FrozenPrice)
        fun onPurchaseFailure()
        fun onPurchaseErrorDialog(title: CharSequence?, message: CharSequence?)
    }

    override val viewModel: PriceFreezePurchaseViewModel by injectScoped()
    override val tracker by injectScoped<Tracker>()
    private val coordinator by injectScoped<PriceFreezePurchaseCoordinator>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both observers are bound to the view lifecycle, so updates stop when the view is
        // destroyed and register again if it is recreated.
        viewModel.state.observe(viewLifecycleOwner, ::consume)
        viewModel.effect.observe(viewLifecycleOwner, ::consume)
    }

    private fun consume(state: State) {
        // Only error states are acted on here, and every other state is ignored.
        when (state) {
            is State.Error -> {
                tracker.onPurchaseErrorDialog(
                    title = state.title.resolve(requireContext()),
                    message = state.message.resolve(requireContext())
                )
            }
            else -> {}
        }
    }

    private fun consume(effect: Effect) {
        when (effect) {
            is Effect.Cancel -> dismiss()
            is Effect.Success -> {
                // Tracking comes first, then the full result goes to the coordinator, and only
                // after that is the dialog dismissed.
                tracker.onPurchaseSuccess(effect.result.frozenPrice)
                coordinator.onPriceFrozen(effect.result)
                dismiss()
            }
            is Effect.Failure -> {
                // A failure is only tracked, and the dialog stays open.
                tracker.onPurchaseFailure()
            }
        }
    }
}
