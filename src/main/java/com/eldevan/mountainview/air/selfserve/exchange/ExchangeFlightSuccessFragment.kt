/*
 * Shows the success sheet at the end of a trip exchange and turns the view model's one-shot
 * effects into tracking, navigation and dismissal. The view model, coordinator and tracker come
 * from the same injection scope. The sheet's arguments are written in newInstance, and a dismissal
 * also reports back to the coordinator's navigator.
 */
package com.eldevan.mountainview.air.selfserve.exchange

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import com.eldevan.air.models.Itinerary
import com.eldevan.air.views.generic_info.GenericInfoFragment
import com.eldevan.androidktx.arguments
import com.eldevan.androidktx.requireString
import com.eldevan.navigation.unsafeInjectScoped

class ExchangeFlightSuccessFragment: GenericInfoFragment<SuccessEffect>() {

    override val viewModel by unsafeInjectScoped<ExchangeSuccessViewModel>()

    private val coordinator by unsafeInjectScoped<TripExchangeCoordinator>()

    private val tracker by unsafeInjectScoped<ExchangeFlightTracker>()

    /**
     * The key must match the one written in newInstance.
     */
    internal val pnr by requireString("PNR")

    internal val screen by requireString("screen")

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)

        // Runs after the base dismissal handling, so the navigator is told only once the sheet is
        // closing.
        coordinator.navigator.onExchangeDialogDismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observed against the view lifecycle. ViewTripDetails navigates first and only then
        // dismisses, since let runs dismiss after the navigation call returns.
        with(viewModel.effect) {
            observe(
                viewLifecycleOwner,
            ) { effect ->
                when (effect) {
                    is SuccessEffect.OnStart -> tracker.trackViewedSelfServeConfirmation(true, effect.locator, null, effect.pnr, effect.exchangeOption)
                    is SuccessEffect.ViewTripDetails -> coordinator.navigator.navigateToTripDetails(Itinerary.Id(effect.itineraryId)).let { dismiss() }
                    is SuccessEffect.OnDismiss -> dismiss()
                }
            }
        }
    }

    companion object {
        fun newInstance(pnr: String, screen: String): ExchangeFlightSuccessFragment =
            ExchangeFlightSuccessFragment().arguments {
                putString("PNR", pnr)
                putString("screen", screen)
            }
    }
}
