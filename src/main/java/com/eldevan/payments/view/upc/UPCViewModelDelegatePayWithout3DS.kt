/*
 * Starts payment for a stored credit card when no 3DS step is needed, as a function from
 * InnerState to a withEffects result.
 */
package com.eldevan.payments.view.upc

import com.eldevan.payments.model.PaymentMethod
import com.eldevan.payments.model.UnifiedPaymentMethod

private class UPCViewModelDelegatePayWithout3DS(
    private val delegate: UPCViewModelDelegate,
    private val selectedPaymentMethod: PaymentMethod.CreditCard,
) : (InnerState) -> Any? {
    override fun invoke(state: InnerState): Any? {
        // The manager's selection and method list are synced to the state before paying;
        // this.selectedPaymentMethod is the manager's field, not the card held here.
        delegate.getPaymentMethodsManager.run {
            this.selectedPaymentMethod = state.selectedPaymentMethod
            availablePaymentMethods = state.paymentsMethods
        }
        // openSessionStatus is null because no session was opened, and installmentId is null when
        // no installment is selected.
        return delegate.withEffects(
            state,
            Effect.Pay(
                paymentMethod = UnifiedPaymentMethod.StoredPaymentMethod(
                    providerToken = UnifiedPaymentMethod.PaymentMethodToken(
                        selectedPaymentMethod.providerToken.token,
                        selectedPaymentMethod.providerToken.paymentProvider,
                    ),
                    paymentMethodId = selectedPaymentMethod.paymentMethodId,
                    openSessionStatus = null,
                ),
                installmentId = state.selectedInstallment?.id,
                onRetryAction = delegate::onPaymentErrorModalRetryAction,
            ),
        )
    }
}
