/*
 * Opens the CVV bottom sheet for a stored credit card by copying the state with the CVV page and a
 * fresh sheet state, then emitting ShowBottomSheet through withEffects. The sheet's callbacks
 * return work through the delegate's queue: typing enqueues OnTypeCvv, and closing logs a
 * closed_cvv_capture event with the caller and then enqueues OnCloseCvv. Submitting recaches the
 * CVV against the card's provider token.
 */
package com.eldevan.payments.view.upc

import com.eldevan.payments.model.PaymentMethod
import com.eldevan.tracking.event.ContextualEventShell
import com.eldevan.tracking.event.ContextualMixpanelEvent

private class UPCViewModelDelegateOpenCvvScreen(
    private val delegate: UPCViewModelDelegate,
    private val selectedPaymentMethod: PaymentMethod.CreditCard,
) : (InnerState) -> Any? {
    override fun invoke(state: InnerState): Any? {
        // The sheet starts with an empty, invalid CVV. onErrorReturn turns a recache error into a
        // cvvImplicitError value, and the map after it still wraps that value in OnCvvEntered, so
        // success and failure reach the same step. maxDigitsCvv is a string of zeros whose length
        // is the digit limit: "0000" for American Express and "000" for any other brand.
        return delegate.withEffects(
            state.copy(
                bottomSheetPage = BottomSheetPage.CVV,
                cvvBottomSheet = CvvUpcBottomSheetState(
                    cvv = "",
                    cvvIsValid = false,
                    onCvvEntered = { cvv ->
                        delegate.enqueue(
                            delegate.paymentMethodManager.recacheCvv(
                                cvv,
                                selectedPaymentMethod.providerToken.token,
                            )
                                .onErrorReturn { cvvImplicitError(it) }
                                .map { cvvResponse ->
                                    OnCvvEntered(
                                        delegate,
                                        selectedPaymentMethod,
                                        cvvResponse,
                                    )
                                },
                        )
                    },
                    onTypeCvv = { delegate.enqueue(OnTypeCvv(delegate, it)) },
                    onCloseCvvModal = {
                        val tracker = delegate.tracker
                        val shell: ContextualEventShell = ContextualMixpanelEvent("closed_cvv_capture", tracker.context)
                        shell.put("caller", UPCTracker.toCaller(delegate.upcConfig.purpose))
                        tracker.mixpanelTracker.track(shell)
                        delegate.enqueue(OnCloseCvv(delegate))
                    },
                    card = selectedPaymentMethod,
                    maxDigitsCvv = selectedPaymentMethod
                        .takeIf { it.brand == com.eldevan.payment.method.PaymentMethod.Brand.AmericanExpress }
                        ?.let { "0".repeat(4) }
                        ?: "0".repeat(3),
                ),
            ),
            Effect.ShowBottomSheet,
        )
    }
}
