/*
 * A zero-argument function reference bound to a UPCViewModelDelegate: invoking it queues the
 * disclaimer-click action, then tracks a cancellation-policy event tagged with the disclaimer's
 * refundable flag.
 */
package com.eldevan.payments.view.upc

import com.eldevan.tracking.event.ContextualEventShell
import kotlin.jvm.internal.FunctionReferenceImpl

class DisclaimerTextClick(receiver: UPCViewModelDelegate?) :
        FunctionReferenceImpl(
                0,
                receiver,
                UPCViewModelDelegate::class.java,
                "onClickOnDisclaimerText",
                "onClickOnDisclaimerText()V",
                0
        ), Function0<Unit> {
    override fun invoke() {
        // A null receiver or one of another type fails this cast.
        val upcDelegate = this.receiver as UPCViewModelDelegate

        upcDelegate.enqueue(OnClickOnDisclaimerTextAction(upcDelegate))
        // Needs a non-null disclaimer in upcConfig; if it is null this throws after the action has
        // been queued, so no event is tracked.
        val refundable: Boolean = upcDelegate.upcConfig.disclaimer!!.isRefundable

        val tracker = upcDelegate.tracker
        val shell = UPCEvent.UPC_VIEW_CANCELLATION_POLICY.contextualize(tracker.context) as ContextualEventShell
        shell.put("is_refundable", refundable)
        tracker.mixpanelTracker.track(shell)
    }
}
