/*
 * Shows the pending exchange booking as a generic info dialog. Its view model, the coordinator and
 * the tracker all come from the navigation scope. The PNR and screen values are read from the
 * fragment arguments, and the view model module reads them again when it builds its delegate. When
 * the dialog closes, control passes to the coordinator's navigator.
 */
package com.eldevan.mountainview.air.selfserve.exchange

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import com.eldevan.air.views.generic_info.GenericInfoFragment
import com.eldevan.air.views.generic_info.GenericInfoViewModel
import com.eldevan.androidktx.arguments
import com.eldevan.androidktx.requireString
import com.eldevan.navigation.unsafeInjectScoped

class ExchangeBookPendingFragment : GenericInfoFragment<PendingEffect>() {

    private val pendingViewModel by unsafeInjectScoped<ExchangeBookPendingViewModel>()
    /**
     * The base class reads this property, so the getter returns the same scoped instance that the
     * fragment uses.
     */
    override val viewModel: GenericInfoViewModel<PendingEffect> get() = pendingViewModel

    private val coordinator by unsafeInjectScoped<TripExchangeCoordinator>()

    private val tracker by unsafeInjectScoped<ExchangeFlightTracker>()

    /**
     * These string keys match PNR_KEY and SCREEN_KEY below, and they must be present before the
     * view model is created.
     */
    val pnr by requireString("PNR")
    val screen by requireString("screen")

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        coordinator.navigator.onExchangeDialogDismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        pendingViewModel.effect.observe(viewLifecycleOwner) { effect ->
        }
    }

    companion object {
        const val PNR_KEY = "PNR"
        const val SCREEN_KEY = "screen"

        /**
         * Build the fragment through this method so that the required PNR and screen arguments get
         * set.
         */
        fun newInstance(pnr: String, screen: String): ExchangeBookPendingFragment =
            ExchangeBookPendingFragment().arguments(PnrScreenArguments(pnr, screen))
    }

}
