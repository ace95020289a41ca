/*
 * Shows a modal loading dialog while exchange segments load, then reacts to the view model's
 * effects. When segments load, it records the search, opens flight search and closes. When loading
 * fails, it reports the error and closes.
 */
package com.eldevan.mountainview.air.selfserve.exchange

import android.os.Bundle
import android.view.View
import com.google.android.material.snackbar.Snackbar
import com.eldevan.mountainview.play.R
import com.eldevan.mountainview.views.RunningBunnyDialog
import com.eldevan.mountainview.views.loading.Loader
import com.eldevan.navigation.unsafeInjectScoped
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

class TripExchangeLoaderFragment : RunningBunnyDialog("tripExchange", null, false, Loader.Behavior.Modal) {

    override val tracker: Loader.LifecycleTracker by unsafeInjectScoped()

    private val exchangeFlightTracker: ExchangeFlightTracker by unsafeInjectScoped()

    private val viewModel: TripExchangeLoaderViewModel by inject { parametersOf(this) }

    private val coordinator: TripExchangeCoordinator by unsafeInjectScoped()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing with viewLifecycleOwner ties delivery to the dialog's view, so effects
        // arriving after the view is destroyed are not handled.
        viewModel.effect.observe(viewLifecycleOwner) { effect ->
            when (effect) {
                is LoaderEffect.SegmentsLoaded -> {
                    // The search is tracked with the outbound and inbound exchanges and option
                    // from the effect before navigation leaves this dialog.
                    exchangeFlightTracker.onExchangeSearched(effect.outboundExchange, effect.inboundExchange, effect.exchangeOption)
                    coordinator.navigator.openFlightSearch(effect.fareId)
                    dismiss()
                }
                LoaderEffect.SegmentLoadingFailed -> {
                    // Copying activity into a local lets the smart cast to ExchangeFlightActivity
                    // hold, since the property could change between reads.
                    val hostActivity = activity
                    if (hostActivity is ExchangeFlightActivity) {
                        hostActivity.showExchangeError()
                    } else {
                        // Any other host gets a long Snackbar on its content root instead; if the
                        // fragment is detached, activity is null and nothing is shown.
                        activity?.let { hostAct ->
                            Snackbar.make(hostAct.findViewById(android.R.id.content), R.string.not_enough_data_flights, Snackbar.LENGTH_LONG)
                                    .show()
                        }
                    }
                    // Both failure paths end here, so the modal loader does not stay up after an
                    // error.
                    dismiss()
                }
            }
        }
    }
}
