/*
 * Shows a modal loading dialog while the scoped view model loads a CFar cancellation scenario,
 * then turns its effects into navigation or dialogs. A loaded scenario that is not Invalid goes to
 * the coordinator to start the cancellation flow. An Invalid scenario or a failed load dismisses
 * the loader and shows an informational or error dialog instead. The view model and coordinator
 * come from the same injected scope, and the error dialog's Get help button routes back to that
 * coordinator.
 */
package com.eldevan.mountainview.air.selfserve.cancellation.cfar.loader

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.eldevan.air.cancel.CFarCancellationScenario
import com.eldevan.mountainview.R
import com.eldevan.mountainview.air.selfserve.cancellation.cfar.CFarCancellationCoordinator
import com.eldevan.mountainview.air.selfserve.cancellation.cfar.CFarCancellationLoaderFragmentViewModel
import com.eldevan.mountainview.views.ErrorDialog
import com.eldevan.mountainview.views.RunningBunnyDialog
import com.eldevan.navigation.injectScoped

class CFarCancelationLoaderFragment: RunningBunnyDialog(
        null,
        false,
        RunningBunnyDialog.Behavior.Modal,
) {

    private val viewModel: CFarCancellationLoaderFragmentViewModel by injectScoped()
    private val coordinator: CFarCancellationCoordinator by injectScoped()

    override val tracker : Tracker by injectScoped()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing with viewLifecycleOwner stops delivery once the view is destroyed, so effects
        // arriving after that do not reach consume.
        viewModel.effect.observe(viewLifecycleOwner) { consume(it) }
    }

    private fun consume(effect: Effect) {
        when(effect) {
            // When all goes well and we are ready to start the cancellation flow
            is Effect.CFarCancellationScenarioLoaded -> {
                val scenario = effect.scenario
                // The loader is dismissed before the follow-up dialog here, but only after the
                // flow is launched in the other branch, so the coordinator is called while the
                // loader is still showing.
                if (scenario is CFarCancellationScenario.Invalid) {
                    dismiss()
                    handleInvalidCancellationScenario(scenario)
                } else {
                    coordinator.launchCFarCancellationFlow(scenario)
                    dismiss()
                }
            }

            // When something went wrong fetching the details
            Effect.CFarCancellationLoadingFailed -> {
                dismiss()
                showErrorDialog()
            }
        }
    }

    private fun showErrorDialog(
        errorTitle: String? = null,
        errorMessage: String? = null
    ) {
        // Resolved into a local so the Get help lambda holds this coordinator instead of reading
        // the delegate on click, after the fragment was already dismissed.
        val coordinator = this.coordinator
        // With no attached activity nothing is shown, and getString is never reached.
        activity?.let {
            val title = errorTitle
                ?: getString(R.string.default_error_alert_title)

            val message = errorMessage
                ?: getString(R.string.default_error_alert_body)

            val dialog = ErrorDialog
                .Builder(it)
                .setIcon(R.drawable.bunny_sad)
                .setTitle(title)
                .setMessage(message)
                .create()

            // The empty handler means this button only closes the dialog.
            dialog.setButton(AlertDialog.BUTTON_NEGATIVE, getString(R.string.cancel)) { _, _ -> }
            dialog.setButton(AlertDialog.BUTTON_POSITIVE, getString(R.string.get_help)) { _, _ ->
                coordinator.onGetHelp()
            }

            dialog.show()
        }
    }

    private fun handleInvalidCancellationScenario(scenario: CFarCancellationScenario.Invalid) {
        // Pending and NonCfar are informational only; ContactSupport shows the scenario's own text
        // with Get help; Unknown shows the generic error.
        when (scenario) {
            is CFarCancellationScenario.Pending, is CFarCancellationScenario.NonCfar -> {
                // Plain AlertDialog with one neutral button, so these cases offer no Get help
                // path.
                activity?.let { context ->
                    val dialog = AlertDialog
                        .Builder(context)
                        .setIcon(R.drawable.bunny_eating_carrot)
                        .setTitle(scenario.title)
                        .setMessage(scenario.body)
                        .create()

                    dialog.setButton(AlertDialog.BUTTON_NEUTRAL, getString(R.string.ok_got_it)) { _, _ -> }
                    dialog.show()
                }
            }

            is CFarCancellationScenario.ContactSupport -> {
                showErrorDialog(
                    errorTitle = scenario.title,
                    errorMessage = scenario.body
                )
            }
            is CFarCancellationScenario.Unknown -> {
                showErrorDialog()
            }
        }
    }
}
