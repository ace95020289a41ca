/*
 * Handles the installments button: tracks an installment-screen-shown event with screen mode,
 * caller and the pay-now currency, then queues the OpenInstallmentsState reducer.
 */
package com.eldevan.payments.view.upc

import com.eldevan.payments.model.analytics
import com.eldevan.tracking.event.ContextualEventShell

class OpenInstallmentsBlueButton(private val delegate: UPCViewModelDelegate) : () -> Unit {
    override fun invoke() {
        delegate.run {
            val purpose = upcConfig.purpose
            val incomeAmount =
                upcConfig.priceInfo.payNow.posCurrency
            val shell =
                UPCEvent.INSTALLMENT_SCREEN_SHOWN.contextualize(context = tracker.context) as ContextualEventShell
            shell.put("screen_mode", upcConfig.bankingInstallmentsVariant.analytics())
            shell.put("caller", UPCTracker.toCaller(purpose))
            shell.put("installment_currency", incomeAmount)
            tracker.mixpanelTracker.track(shell)

            // The bottom sheet is built only when this queued reducer runs, after the event has
            // been tracked.
            enqueue(OpenInstallmentsState(delegate))
        }
    }
}
