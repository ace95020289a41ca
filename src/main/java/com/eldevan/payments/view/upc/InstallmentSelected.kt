/*
 * Handles a chosen installment: tracks an installment-submit event with screen mode, caller and
 * isMandatory set to false, then queues a SelectInstallmentAction for the result.
 */
package com.eldevan.payments.view.upc

import com.eldevan.payments.model.InstallmentResult
import com.eldevan.payments.model.analytics
import com.eldevan.tracking.event.ContextualEventShell

class InstallmentSelected(private val delegate: UPCViewModelDelegate) :
    Function1<InstallmentResult, Unit> {
    override fun invoke(it: InstallmentResult) {
        // Inside with(delegate), upcConfig, tracker and enqueue all resolve on the delegate.
        with(delegate) {
            val purpose = upcConfig.purpose
            val shell =
                UPCEvent.INSTALLMENT_SCREEN_SUBMIT.contextualize(tracker.context) as ContextualEventShell
            shell.put("screen_mode", upcConfig.bankingInstallmentsVariant.analytics())
            // The config purpose is mapped through UPCTracker.toCaller before it is sent.
            shell.put("caller", UPCTracker.toCaller(purpose))
            shell.put("isMandatory", false)

            tracker.mixpanelTracker.track(shell)
            enqueue(SelectInstallmentAction(it, delegate))
        }
    }

}
