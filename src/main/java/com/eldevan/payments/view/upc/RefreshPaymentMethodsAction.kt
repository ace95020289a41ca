/*
 * Replaces the inner state's list of available payment methods and its restriction flag, picks a
 * selection, and hands the copied state to the delegate to turn it into a change.
 */
package com.eldevan.payments.view.upc

import com.eldevan.payments.model.PaymentMethod

internal class RefreshPaymentMethodsAction(
    private val delegate: UPCViewModelDelegate,
    private val availablePaymentMethods: List<PaymentMethod>,
    private val defaultPaymentMethod: PaymentMethod,
    private val isRestrictionFilterApplied: Boolean
) : (InnerState) -> Change<InnerState, UPCEffect> {
    /**
     * Because defaultPaymentMethod is non-null, the copied state always has a selected method
     * after this runs; the saved value is read under the key "selected_payment_method".
     */
    override fun invoke(innerState: InnerState): Change<InnerState, UPCEffect> =
        innerState.copy(
            availablePaymentMethods = availablePaymentMethods,
            // Current selection wins, then the saved one, then the default
            selectedPaymentMethod = innerState.selectedPaymentMethod
                ?: delegate.savedState.savedStateHandle.get<PaymentMethod>("selected_payment_method")
                ?: defaultPaymentMethod,
            isRestrictionFilterApplied = isRestrictionFilterApplied,
        ).let(delegate::asChange)
}
