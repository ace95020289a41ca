/*
 * Shows a modal loading dialog for one itinerary and routes on the single kind of effect its view
 * model emits. The itinerary id comes from the fragment arguments under ITINERARY_ID_PARAM. A
 * PlanDetails option opens a new Koin scope, declares the id in it, stores the option in the
 * context provider and opens the entry screen through the coordinator's navigator. VoidWindow and
 * Expired options show an informational alert, while any other option or a load failure shows an
 * error dialog that offers help.
 */
package com.eldevan.mountainview.air.selfserve.flexdates.loader

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.eldevan.air.models.Itinerary
import com.eldevan.air.selfserve.flexdates.FlexDatesSelfServeContextProvider
import com.eldevan.air.selfserve.flexdates.FlexDatesSelfServeOption
import com.eldevan.mountainview.air.selfserve.flexdates.FlexDatesSelfServeCoordinator
import com.eldevan.mountainview.air.selfserve.missedconnection.itineraryIdQualifier
import com.eldevan.mountainview.koin.Scopes
import com.eldevan.mountainview.views.ErrorDialog
import com.eldevan.mountainview.views.RunningBunnyDialog
import com.eldevan.mountainview.views.loading.Loader
import java.util.UUID
import org.koin.android.ext.android.inject
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf

class FlexDatesSelfServeLoaderFragment : RunningBunnyDialog(
    "flexDatesSelfServe",
    null,
    false,
    Loader.Behavior.Modal,
) {
    /**
     * The fragment itself is passed as the Koin parameter when the view model is resolved.
     */
    private val viewModel: FlexDatesSelfServeLoaderViewModel by inject {
        parametersOf(this)
    }
    override val tracker: Loader.LifecycleTracker by inject()
    /**
     * Read lazily, so a fragment built without the argument only throws an IllegalStateException
     * when a flow first needs the id.
     */
    internal val itineraryId: Itinerary.Id by lazy {
        arguments?.getString(ITINERARY_ID_PARAM)?.let { Itinerary.Id(it) }
            ?: error("Missing '$ITINERARY_ID_PARAM extra")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to the view lifecycle, so effects stop being delivered once the view is destroyed.
        viewModel.effect.observe(viewLifecycleOwner) { effect ->
            when (effect) {
                is Effect.FlexDatesSelfServeEntryLoaded -> when (val option = effect.option) {
                    is FlexDatesSelfServeOption.PlanDetails -> (activity as? AppCompatActivity)?.let { activity ->
                        // Each flow runs in its own Koin scope that holds the itinerary id.
                        val scope = GlobalContext.get().koin.createScope(
                            UUID.randomUUID().toString(),
                            Scopes.flexDatesSelfServe,
                        )
                        // The id is declared before anything is resolved from the scope, so the
                        // provider and coordinator got from it can look the id up by
                        // itineraryIdQualifier.
                        scope.declare(itineraryId, itineraryIdQualifier)
                        // The option is stored in the scope's context provider before navigation
                        // starts.
                        scope.get<FlexDatesSelfServeContextProvider>().setPlanOption(option)
                        scope.get<FlexDatesSelfServeCoordinator> { parametersOf(activity) }
                            .navigator
                            .openFlexDatesSelfServeEntry()
                        // Dismissal happens only inside this block, so a host that is not an
                        // AppCompatActivity leaves the loader showing.
                        dismiss()
                    }
                    is FlexDatesSelfServeOption.VoidWindow -> handleOtherFlexDatesOption(option.header, option.body)
                    is FlexDatesSelfServeOption.Expired -> handleOtherFlexDatesOption(option.header, option.body)
                    else -> showErrorDialog()
                }
                is Effect.FlexDatesSelfServeLoadingFailed -> showErrorDialog()
            }
        }
    }

    private fun handleOtherFlexDatesOption(header: String, body: String) {
        // The loader is closed before the alert is built, and requireActivity throws if the
        // fragment is already detached.
        dismiss()
        AlertDialog.Builder(requireActivity())
            .setIcon(com.eldevan.mountainview.play.R.drawable.bunny_eating_carrot)
            .setTitle(header)
            .setMessage(body)
            .create()
            .also { dialog ->
                dialog.setButton(
                    AlertDialog.BUTTON_NEUTRAL,
                    getString(com.eldevan.remote_ui.R.string.ok_got_it),
                ) { _, _ -> dialog.dismiss() }
            }
            .show()
    }

    private fun showErrorDialog() {
        dismiss()
        activity?.let { activity ->
            val appCompatActivity = activity as AppCompatActivity
            // A separate scope holding the same id gives the Get help button a coordinator for
            // navigation.
            val scope = GlobalContext.get().koin.createScope(
                UUID.randomUUID().toString(),
                Scopes.flexDatesSelfServe,
            )
            scope.declare(itineraryId, itineraryIdQualifier)
            val coordinator = scope.get<FlexDatesSelfServeCoordinator> {
                parametersOf(appCompatActivity)
            }
            ErrorDialog.Builder(activity)
                .also { builder ->
                    builder.setIcon(com.eldevan.ground.api.R.drawable.bunny_sad)
                    builder.setTitle(com.eldevan.ground.api.R.string.default_error_alert_title)
                    builder.setMessage(com.eldevan.remote_ui.R.string.default_error_alert_body)
                }
                .create()
                .also { dialog ->
                    dialog.setButton(
                        AlertDialog.BUTTON_NEGATIVE,
                        getString(com.eldevan.ground.api.R.string.cancel),
                    ) { _, _ -> }

                    dialog.setButton(
                        AlertDialog.BUTTON_POSITIVE,
                        getString(com.eldevan.mountainview.play.R.string.get_help),
                    ) { _, _ ->
                        coordinator.navigator.navigateToHelpCenter()
                    }
                    // The scope is closed on any dismissal, whichever button was pressed.
                    dialog.setOnDismissListener { scope.close() }
                }
                .show()
        }
    }

    companion object {
        /**
         * The field is exposed as a static field for Java callers, and the key is the class's full
         * name followed by ".itineraryId".
         */
        @JvmField
        val ITINERARY_ID_PARAM = "${FlexDatesSelfServeLoaderFragment::class.java.name}.itineraryId"
    }
}
