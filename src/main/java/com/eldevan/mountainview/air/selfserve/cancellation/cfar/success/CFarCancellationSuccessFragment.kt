/*
 * Shows the screen that follows a successful CFar cancellation and turns the view model's effects
 * into navigation through the scoped coordinator's navigator. Cancelling the dialog and an
 * OnDismiss effect both lead to the home page. A CTA click goes to its funnel when one is present,
 * or else to the trip summary.
 */
package com.eldevan.mountainview.air.selfserve.cancellation.cfar.success

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import com.eldevan.air.views.generic_info.GenericInfoFragment
import com.eldevan.air.views.generic_info.GenericInfoViewModel
import com.eldevan.mountainview.air.selfserve.cancellation.cfar.CFarCancellationCoordinator
import com.eldevan.navigation.unsafeInjectScoped

class CFarCancellationSuccessFragment : GenericInfoFragment<CFarCancelSuccessEffect>() {

    override val viewModel: GenericInfoViewModel<CFarCancelSuccessEffect> by unsafeInjectScoped<CFarCancellationSuccessViewModel>()
    private val coordinator by unsafeInjectScoped<CFarCancellationCoordinator>()

    /**
     * Treats a cancelled dialog the same way as an OnDismiss effect, sending the user to the home
     * page.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        coordinator.navigator.navigateToHomePage()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing with viewLifecycleOwner ties the subscription to the view, so effects stop
        // arriving once the view is destroyed, and a recreated view subscribes again.
        viewModel.effect.observe(viewLifecycleOwner) { effect ->
            with(coordinator) {
                when (effect) {
                    is CFarCancelSuccessEffect.OnCtaClicked -> navigator.run {
                        // A non-null funnel wins; for example, OnCtaClicked(null) goes to the trip
                        // summary instead.
                        if (effect.funnel != null) {
                            navigateToFunnel(effect.funnel)
                        } else {
                            navigateToTripSummary()
                        }
                    }
                    is CFarCancelSuccessEffect.OnDismiss -> navigator.navigateToHomePage()
                }
            }
        }
    }
}
