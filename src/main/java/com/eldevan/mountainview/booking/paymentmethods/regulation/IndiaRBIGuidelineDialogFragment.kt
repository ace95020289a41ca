/*
 * Shows the RBI guideline as a full-screen dialog built from a Compose screen, and sends analytics
 * through the payment method tracker. An open event is tracked from onResume. Accepting tracks an
 * accept event, stores consent through the settings provider and dismisses the dialog. Both
 * dependencies come lazily from Koin. The companion builds instances that carry a context id
 * argument.
 */
package com.eldevan.mountainview.booking.paymentmethods.regulation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.ui.platform.ComposeView

import com.eldevan.mountainview.booking.paymentmethods.PaymentEvent
import com.eldevan.mountainview.booking.paymentmethods.PaymentMethodTracker
import com.eldevan.mountainview.booking.paymentmethods.regulation.components.RBIGuidelineScreen
import com.eldevan.mountainview.core.HopperCoreActivity
import com.eldevan.mountainview.core.SafeDialogFragment
import com.eldevan.mountainview.play.R
import com.eldevan.navigation.Navigator
import com.eldevan.payments.view.regulation.IndiaRBIConsentSettingsProvider
import com.eldevan.tracking.event.ContextualEventShell

import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

class IndiaRBIGuidelineDialogFragment : SafeDialogFragment() {

    /**
     * Koin resolves this on first use and passes it the hosting activity cast to
     * HopperCoreActivity, so by then the fragment must be attached to one.
     */
    private val paymentMethodTracker: PaymentMethodTracker by inject { parametersOf(activity as HopperCoreActivity) }
    private val rbiConsentSettingsProvider: IndiaRBIConsentSettingsProvider by inject()

    override fun getTheme() = R.style.FullScreenDialogStyle

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                // Called when the user accepts; the accept event is tracked before consent is
                // saved and the dialog closes.
                RBIGuidelineScreen {
                    val shell = PaymentEvent.RBI_GUIDELINE.contextualize() as ContextualEventShell
                    shell.put("action", "accept")
                    paymentMethodTracker.mixpanelTracker.track(shell)
                    rbiConsentSettingsProvider.saveConsent()
                    dismiss()
                }
            }
        }
    }

    /**
     * Runs on every resume, so coming back to the dialog logs another open event.
     */
    override fun onResume() {
        super.onResume()
        val shell = PaymentEvent.RBI_GUIDELINE.contextualize() as ContextualEventShell
        shell.put("action", "open")
        paymentMethodTracker.mixpanelTracker.track(shell)
    }

    companion object : Navigator {

        /**
         * Puts contextId, which may be null, under contextIdKey in the arguments bundle.
         */
        fun newInstance(contextId: String?): IndiaRBIGuidelineDialogFragment =
            IndiaRBIGuidelineDialogFragment().apply {
                arguments {
                    putString("contextIdKey", contextId)
                }
            }

    }
}
