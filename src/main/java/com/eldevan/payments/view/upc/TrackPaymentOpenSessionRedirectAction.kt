/*
 * Sends a tracking event for the result of an open-session redirect and returns the inner state
 * unchanged, wrapped as a change. The event is built from the tracker's context and filled with
 * the selected method, its type, the redirect type and the success flag, then passed to the
 * tracker's mixpanel track.
 */
package com.eldevan.payments.view.upc

import com.eldevan.mountainview.mvi.base.Change
import com.eldevan.payments.model.RedirectType

internal class TrackPaymentOpenSessionRedirectAction(
    private val delegate: UPCViewModelDelegate,
    private val success: Boolean,
) : (InnerState) -> Change<InnerState, Effect> {
    override fun invoke(innerState: InnerState): Change<InnerState, Effect> {
        val tracker = delegate.tracker
        val selectedPaymentMethod = innerState.selectedPaymentMethod
        // Fixed here, so the when below always yields "payment_webflow".
        val redirectType = RedirectType.PAYMENT_WEBFLOW
        UPCEvent.PAYMENT_OPEN_SESSION_REDIRECT.contextualize(tracker.context)
            .apply {
                // With no selected method, both payment fields are put as null.
                put("payment_method", selectedPaymentMethod?.asTrackingString())
                put("payment_method_type", selectedPaymentMethod?.asTrackingType())
                put(
                    "redirect_type",
                    when (redirectType) {
                        RedirectType.PAYMENT_WEBFLOW -> "payment_webflow"
                        RedirectType.THREE_DS_AUTHENTICATION -> "3ds_authentication"
                    }
                )
                put("success", success)
            }.run(tracker.mixpanelTracker::track)
        // State is not modified; only the tracking call has an effect.
        return delegate.asChange(innerState)
    }
}
