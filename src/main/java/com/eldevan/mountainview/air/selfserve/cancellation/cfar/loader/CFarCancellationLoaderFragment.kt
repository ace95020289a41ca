/*
 * Shows a modal loading dialog while the view model works out how a CFAR cancellation can go ahead
 * for an itinerary, then routes the user based on the effect it emits. Each effect passes through
 * handleEffect. A Page or Multiple scenario is stored in the CFarTripCancelContextManager from the
 * Koin scope named by the coordinator's contextId before navigating. An Invalid scenario shows
 * either an alert with buttons specific to that scenario or an error dialog that offers the help
 * center. userDismissedDialog links the alert's dismiss listener to its button handlers: a handler
 * that clears it keeps the activity open when the alert closes.
 */
package com.eldevan.mountainview.air.selfserve.cancellation.cfar.loader

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.text.HtmlCompat
import com.eldevan.air.cancel.CFarCancellationScenario
import com.eldevan.air.cancel.CFarTripCancelContextManager
import com.eldevan.air.models.Itinerary
import com.eldevan.androidktx.arguments
import com.eldevan.androidktx.requireString
import com.eldevan.mountainview.air.selfserve.TripCancelCoordinator
import com.eldevan.mountainview.air.selfserve.cancellation.cfar.CFarCancellationCoordinator
import com.eldevan.mountainview.air.selfserve.cancellation.cfar.CFarCancellationLoaderFragmentViewModel
import com.eldevan.mountainview.play.R
import com.eldevan.mountainview.views.ErrorDialog
import com.eldevan.mountainview.views.RunningBunnyDialog
import com.eldevan.mountainview.views.loading.Loader
import com.eldevan.navigation.isScopeInvalid
import com.eldevan.navigation.unsafeInjectScoped
import org.koin.core.context.GlobalContext

class CFarCancellationLoaderFragment : RunningBunnyDialog("cfarCancellation", null, false, Loader.Behavior.Modal) {

    /**
     * Read from the arguments and used only when the NonCfar confirm button restarts the trip
     * cancel flow.
     */
    internal val itineraryId by requireString("itineraryId")

    companion object {
        // Both ids go into the fragment arguments, so they are restored with the fragment.
        fun create(contextId: String, itineraryId: String): CFarCancellationLoaderFragment =
            CFarCancellationLoaderFragment().arguments(CFarCancellationLoaderArguments(contextId, itineraryId))
    }

    private val viewModel by unsafeInjectScoped<CFarCancellationLoaderFragmentViewModel>()

    private val cFarCancellationCoordinator by unsafeInjectScoped<CFarCancellationCoordinator>()

    internal val tripCancelCoordinator by unsafeInjectScoped<TripCancelCoordinator>()

    override val tracker by unsafeInjectScoped<Loader.LifecycleTracker>()

    // While set, dismissing an alert dialog also finishes the activity
    internal var userDismissedDialog = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When the injection scope is no longer valid, the dialog dismisses itself at once instead
        // of going on to observe effects.
        if (isScopeInvalid()) {
            dismiss()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Effects are delivered only while the view exists, because observation is bound to
        // viewLifecycleOwner.
        viewModel.effect.observe(viewLifecycleOwner, ::handleEffect)
    }

    private fun handleEffect(effect: Effect) {
        when (effect) {
            is Effect.CFarCancellationScenarioLoaded -> {
                // Invalid subtypes each get their own dialog, and every other scenario is treated
                // as something to navigate to.
                when (val cancellationScenario = effect.scenario) {
                    is CFarCancellationScenario.Invalid -> {
                        when (cancellationScenario) {
                            is CFarCancellationScenario.Pending -> {
                                // Pending shows an alert whose Get help button keeps the activity
                                // open, while its cancel button closes the activity.
                                showAlertDialog(cancellationScenario,
                                                ::handleInvalidCancellationScenario1)
                            }
                            is CFarCancellationScenario.ContactSupport -> {
                                // The loader closes first, and the error dialog is built on the
                                // activity rather than on this fragment.
                                dismiss()
                                showErrorDialog(
                                    cancellationScenario.title,
                                    cancellationScenario.body
                                )
                            }
                            is CFarCancellationScenario.NonCfar -> {
                                showAlertDialog(cancellationScenario,
                                                ::handleInvalidCancellationScenario2)

                            }
                            is CFarCancellationScenario.Unknown -> {
                                dismiss()
                                showErrorDialog(null, null)
                            }
                        }
                    }
                    else                                        -> {
                        val coordinator = cFarCancellationCoordinator
                        val scenario = effect.scenario
                        // The scenario is stored in the scope keyed by the coordinator's contextId
                        // before navigation starts.
                        val contextManager = GlobalContext.get().koin
                                .getScope(coordinator.contextId)
                                .get<CFarTripCancelContextManager>()
                        // A scenario that is neither Invalid, Page nor Multiple navigates nowhere
                        // and only dismisses the loader.
                        val page = scenario as? CFarCancellationScenario.Page
                        if (page != null) {
                            contextManager.setSingleScenario(page)
                            coordinator.navigator.navigateToTripCancellationScenario()
                        } else {
                            (scenario as? CFarCancellationScenario.Multiple)?.let { multiple ->
                                contextManager.setMultipleScenario(multiple)
                                coordinator.navigator.navigateToTripCancellationOptions()
                            }
                        }
                        // In the navigable case the loader closes after navigation has been
                        // requested.
                        dismiss()
                    }

                }
            }
            // A load failure shows the generic error, with default title and body.
            Effect.CFarCancellationLoadingFailed                -> {
                dismiss()
                showErrorDialog(null, null)
            }
        }
    }

    private fun showAlertDialog(
        cancellationScenario: CFarCancellationScenario.Invalid,
        getDialog: (AlertDialog) -> Unit
    ) {
        // With no attached activity nothing is shown and the loader stays up.
        activity?.let { activity ->
            val alertDialog = AlertDialog.Builder(activity)
                    .setIcon(R.drawable.bunny_eating_carrot)
                    .setTitle(cancellationScenario.title)
                    .setMessage(HtmlCompat.fromHtml(cancellationScenario.body, HtmlCompat.FROM_HTML_MODE_LEGACY))
                    .setOnDismissListener {
                        // Alert buttons run their handler before the alert dismisses itself, so a
                        // handler that clears the flag keeps the activity open. Back, outside taps
                        // and any button that leaves the flag set finish the activity.
                        if (userDismissedDialog) {
                            this@CFarCancellationLoaderFragment.activity?.finish()
                        }
                    }
                    .create()
            // The callback adds the scenario-specific buttons before the alert is shown.
            getDialog(alertDialog)
            alertDialog.show()
        }
    }

    private fun showErrorDialog(errorTitle: String?, errorBody: String?) {
        // run puts the coordinator's navigator in scope for the Get help button.
        cFarCancellationCoordinator.run {
            activity?.let { activity ->
                val title = errorTitle ?: getString(R.string.default_error_alert_title)
                val body = errorBody ?: getString(R.string.default_error_alert_body)
                val errorDialog = ErrorDialog.Builder(activity)
                        .setIcon(R.drawable.bunny_sad)
                        .setTitle(title)
                        .setMessage(body)
                        .create()
                errorDialog.setButton(
                    DialogInterface.BUTTON_NEGATIVE, getString(R.string.cancel)
                ) { _: DialogInterface?, _: Int -> /* Do nothing */ }
                errorDialog.setButton(
                    DialogInterface.BUTTON_POSITIVE, getString(R.string.get_help)
                ) { _, _ ->
                    navigator.navigateToHelpCenter()
                }
                errorDialog.show()
            }
        }
    }

    private fun handleInvalidCancellationScenario1(alertDialog: AlertDialog) {
        alertDialog.setButton(
            DialogInterface.BUTTON_POSITIVE, getString(R.string.get_help)
        ) { _, _ ->
            dismiss()
            // Cleared so that closing the alert does not finish the activity the help center
            // navigation comes from.
            userDismissedDialog = false
            cFarCancellationCoordinator.navigator.navigateToHelpCenter()
        }
        // Cancel leaves the flag set, so closing the alert finishes the activity.
        alertDialog.setButton(
            DialogInterface.BUTTON_NEGATIVE, getString(R.string.hopper_cancel)
        ) { _, _ -> /* Do nothing */ }
    }

    /**
     * For NonCfar, confirm starts the regular trip cancel flow for itineraryId and leaves the flag
     * set, so the alert's dismissal then finishes this activity.
     */
    private fun handleInvalidCancellationScenario2(alertDialog: AlertDialog) {
        alertDialog.setButton(
            DialogInterface.BUTTON_POSITIVE, getString(R.string.hopper_confirm)
        ) { _, _ ->
            tripCancelCoordinator.start(Itinerary.Id(itineraryId))
        }
        alertDialog.setButton(
            DialogInterface.BUTTON_NEGATIVE, getString(R.string.hopper_cancel)
        ) { _, _ ->
            dismiss()
            // Cancel only closes the loader and the alert, and the activity stays open.
            userDismissedDialog = false
        }
    }
}
