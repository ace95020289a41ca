/*
 * Shows the exchange-booked success screen on the generic info layout and turns the view model's
 * effects into tracking, navigation and activity results. The arguments come from newInstance,
 * while the view model, coordinator and tracker are resolved from a scope keyed by the flow's
 * context id. On start it records a confirmation view; viewing trip details hands off to the
 * coordinator's navigator, and dismissing sets an OK result and finishes the host activity.
 * Closing the dialog notifies the navigator.
 */
package com.eldevan.mountainview.air.selfserve.exchange

import android.app.Activity
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import com.eldevan.air.views.generic_info.GenericInfoFragment
import com.eldevan.androidktx.requireString
import com.eldevan.navigation.getContextId
import com.eldevan.navigation.unsafeInjectScoped

class ExchangeBookSuccessFragment : GenericInfoFragment<BookSuccessEffect>() {

    // Scoped injections resolve against the flow's context id, the hosting activity and this fragment.
    override val viewModel: ExchangeBookSuccessViewModel by unsafeInjectScoped(
        ExchangeBookSuccessViewModel::class.java,
        lazy {
            // Throws on first access when getContextId returns null; the same check guards the
            // coordinator and tracker below.
            getContextId()
                ?: throw IllegalStateException("Missing contextId for " + ExchangeBookSuccessFragment::class.java.name)
        },
        lazy { requireActivity() },
        lazy { this },
        null,
        null,
    )

    private val coordinator: TripExchangeCoordinator by unsafeInjectScoped(
        TripExchangeCoordinator::class.java,
        lazy {
            getContextId()
                ?: throw IllegalStateException("Missing contextId for " + ExchangeBookSuccessFragment::class.java.name)
        },
        lazy { requireActivity() },
        lazy { this },
        null,
        null,
    )

    private val tracker: ExchangeFlightTracker by unsafeInjectScoped(
        ExchangeFlightTracker::class.java,
        lazy {
            getContextId()
                ?: throw IllegalStateException("Missing contextId for " + ExchangeBookSuccessFragment::class.java.name)
        },
        lazy { requireActivity() },
        lazy { this },
        null,
        null,
    )

    companion object {
        fun newInstance(pnr: String, price: String?, email: String, screen: String): ExchangeBookSuccessFragment =
            ExchangeBookSuccessFragment().apply {
                arguments = Bundle().apply {
                    putString("PNR", pnr)
                    // A null price is stored as an empty string, so the price argument is always
                    // present when requireString reads it.
                    putString("price", price ?: "")
                    putString("email", email)
                    putString("screen", screen)
                }
            }
    }

    internal val pnr: String by requireString("PNR")
    internal val price: String by requireString("price")
    private val email: String by requireString("email")
    internal val screen: String by requireString("screen")

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registered against viewLifecycleOwner, so observation follows the view's lifecycle
        // rather than the fragment's.
        viewModel.effect.observe(viewLifecycleOwner, { effect ->
            when (effect) {
                is BookSuccessEffect.OnStart -> {
                    tracker.trackViewedSelfServeConfirmation(
                        true,
                        effect.locator,
                        effect.price,
                        "FTCExchangeSuccess",
                        effect.exchangeOption,
                    )
                }
                is BookSuccessEffect.ViewTripDetails -> {
                    coordinator.navigator.navigateToTripDetails(effect.itineraryId)
                    dismiss()
                }
                is BookSuccessEffect.OnDismiss -> {
                    // The safe calls skip the result and finish when no activity is attached, but
                    // dismiss still runs.
                    activity?.setResult(Activity.RESULT_OK)
                    activity?.finish()
                    dismiss()
                }
            }
        })
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Runs after the base handling, so the navigator hears of each dismissal the dialog
        // reports, whatever caused it.
        super.onDismiss(dialog)
        coordinator.navigator.onExchangeDialogDismiss()
    }
}
