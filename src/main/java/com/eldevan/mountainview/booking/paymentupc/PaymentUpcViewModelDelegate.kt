/*
 * Turns the view's pay callback into a PayWithUnifiedPaymentMethod effect. mapState exposes a
 * State whose callback, when invoked, enqueues a change that attaches the effect to the empty
 * InnerState.
 */
package com.eldevan.mountainview.booking.paymentupc

import com.eldevan.mountainview.mvi.base.BaseMviDelegate
import com.eldevan.mountainview.mvi.base.Change
import com.eldevan.payments.managers.PaymentsExperimentsManager
import com.eldevan.payments.model.UnifiedPaymentMethod

class PaymentUpcViewModelDelegate(
    private val paymentsExperimentsManager: PaymentsExperimentsManager
) : BaseMviDelegate<PaymentUpcViewModelDelegate.InnerState, State, Effect>() {

    override val initialChange: Change<InnerState, Effect> = InnerState().asChange()


    /**
     * Every State gets a bound reference to the same private method, so the inner state adds
     * nothing.
     */
    override fun mapState(innerState: InnerState) : State = State(onPayWithUnifiedPaymentMethod = ::onPayWithUnifiedPaymentMethod
    )

    private fun onPayWithUnifiedPaymentMethod(unifiedPaymentMethod: UnifiedPaymentMethod, bankInstallmentPlanId: String?) {
        val actualEffect = Effect.PayWithUnifiedPaymentMethod(unifiedPaymentMethod, bankInstallmentPlanId)
        // The state stays as it was; only the effect is added.
        enqueue { innerState -> innerState.withEffects(actualEffect) }
    }

    class InnerState
}
