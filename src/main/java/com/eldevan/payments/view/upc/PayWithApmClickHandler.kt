/*
 * On a click, reads the selected APM from the captured state and runs the APM payment coroutine in
 * the view model scope.
 */
package com.eldevan.payments.view.upc

import com.eldevan.payments.model.PaymentMethod

import kotlinx.coroutines.launch

class PayWithApmClickHandler(
    private val delegate: UPCViewModelDelegate,
    private val state: InnerState
) : () -> Unit {
    override operator fun invoke() {
        // The cast throws if the selection is not an APM, so this handler must only run while one
        // is selected.
        val paymentMethod = state.selectedPaymentMethod as PaymentMethod.Apm
        delegate.viewModelScope.launch {
            PayWithApmCoroutine(delegate, paymentMethod)()
        }
    }
}
