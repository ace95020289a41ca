/*
 * Runs the APM payment: it tracks the tap in standalone mode, queues a state change that sets
 * isBunnyRunning, then opens a session with the method's provider and APM type.
 */
package com.eldevan.payments.view.upc

import com.eldevan.payments.model.PaymentMethod
import com.eldevan.payments.view.upc.model.UPCMode

class PayWithApmCoroutine(
    private val delegate: UPCViewModelDelegate,
    private val paymentMethod: PaymentMethod.Apm
) {
    suspend operator fun invoke() {
        // The mode is always standalone here; it is not read from state.
        val mode = UPCMode.Standalone
        val selectedPaymentMethod = paymentMethod
        delegate.tracker.trackTappedCompletePayment(selectedPaymentMethod, mode)
        val provider = selectedPaymentMethod.provider
        val apmType = selectedPaymentMethod.apmType
        // The state mapper is queued before the session call starts.
        delegate.enqueue(PayWithApmStateMapper(delegate))
        delegate.openSessionV2(provider, paymentMethod, apmType)
    }
}
