/*
 * Finishes a card payment after a 3DS challenge. It shows a loading state, checks the open session
 * once with the SCA authentication token, and on success starts the payment with that session
 * attached. run is a suspend function, and its state updates go through the delegate's queue in
 * the order they are enqueued.
 */
package com.eldevan.payments.view.upc

import com.eldevan.payments.model.OpenSessionStatus
import com.eldevan.payments.model.PaymentMethod
import com.eldevan.payments.model.UnifiedPaymentMethod

class UPCViewModelDelegatePayWith3DS(
    private val delegate: UPCViewModelDelegate,
    private val sessionId: String,
    private val paymentProvider: String,
    private val scaAuthenticationToken: String,
    private val selectedPaymentMethod: PaymentMethod.CreditCard,
) {
    suspend fun run() {
        delegate.enqueue(PayWith3DSLoading(delegate))
        // The status is fetched without polling. A failure goes to handleOpenSessionError with a
        // fixed message, and no payment is started.
        delegate.openSessionManager.getOpenSessionStatusWithoutPolling(
            sessionId,
            paymentProvider,
            OpenSessionStatus.Parameters.SpreedlyCardParameters(scaAuthenticationToken),
        )
            .onSuccess {
                delegate.enqueue(PayWith3DSDone(delegate))
                // This block is queued after PayWith3DSDone and reads the state at that point. It
                // copies the selection and method list into the payment-methods manager, then
                // emits Pay for the stored card with the session id and provider; installmentId is
                // null when no installment is selected.
                delegate.enqueue { state ->
                    delegate.getPaymentMethodsManager.run {
                        // Here this is the manager, not the card held by this class.
                        this.selectedPaymentMethod = state.selectedPaymentMethod
                        availablePaymentMethods = state.paymentsMethods
                    }
                    delegate.withEffects(
                        state,
                        Effect.Pay(
                            paymentMethod = UnifiedPaymentMethod.StoredPaymentMethod(
                                providerToken = UnifiedPaymentMethod.PaymentMethodToken(
                                    selectedPaymentMethod.providerToken.token,
                                    selectedPaymentMethod.providerToken.paymentProvider,
                                ),
                                paymentMethodId = selectedPaymentMethod.paymentMethodId,
                                openSessionStatus = UnifiedPaymentMethod.StoredPaymentMethod.SessionId(sessionId, paymentProvider),
                            ),
                            installmentId = state.selectedInstallment?.id,
                            onRetryAction = delegate::onPaymentErrorModalRetryAction,
                        ),
                    )
                }
            }
            .onFailure { e ->
                delegate.handleOpenSessionError("Couldn't get open session status", e)
            }
    }
}
