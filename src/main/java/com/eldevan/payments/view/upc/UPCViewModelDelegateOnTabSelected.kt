/*
 * Switches between the PayNow and PayOverTime tabs, remembering the method picked on the tab being
 * left so it can be restored on return. The result is a Change built by the delegate's asChange
 * from a copied InnerState.
 */
package com.eldevan.payments.view.upc

import com.eldevan.mountainview.mvi.base.Change
import com.eldevan.payments.model.PaymentMethod
import com.eldevan.payments.view.upc.model.PaymentTab

private class UPCViewModelDelegateOnTabSelected(
    private val delegate: UPCViewModelDelegate,
    private val paymentTab: PaymentTab,
) : (InnerState) -> Change {
    override fun invoke(state: InnerState): Change {
        val currentTab = state.selectedTab
        // Reselecting the active tab turns the unchanged state into a Change, so no selection
        // moves.
        if (currentTab == paymentTab) {
            return delegate.asChange(state)
        } else {
            // Moving to PayOverTime saves the current selection as the PayNow memory; any other
            // move keeps the stored value. Example: card A selected on PayNow, switch to
            // PayOverTime, and A becomes the PayNow memory.
            val previousPayNowPaymentMethod: PaymentMethod? =
                if (paymentTab == PaymentTab.PayOverTime) state.selectedPaymentMethod else state.previouslySelectedPayNowPaymentMethod
            val previousPayOverTimePaymentMethod: PaymentMethod? =
                if (paymentTab == PaymentTab.PayNow) state.selectedPaymentMethod else state.previouslySelectedPayOveTimePaymentMethod

            // Fall back to the tab's default method when nothing was selected on it before
            val selectedPaymentMethod = when (paymentTab) {
                PaymentTab.PayNow -> previousPayNowPaymentMethod
                    ?: delegate.getDefaultPaymentMethod(
                        delegate.splitPaymentMethodsForV2Design(state.paymentsMethods)[PaymentTab.PayNow] ?: emptyList(),
                    )
                PaymentTab.PayOverTime -> previousPayOverTimePaymentMethod
                    ?: delegate.getDefaultPaymentMethod(
                        delegate.splitPaymentMethodsForV2Design(state.paymentsMethods)[PaymentTab.PayOverTime] ?: emptyList(),
                    )
            }

            // Both memories are written back; the entered tab's memory is not cleared, and stays
            // null when the default was used.
            return delegate.asChange(
                state.copy(
                    selectedTab = paymentTab,
                    selectedPaymentMethod = selectedPaymentMethod,
                    previouslySelectedPayNowPaymentMethod = previousPayNowPaymentMethod,
                    previouslySelectedPayOveTimePaymentMethod = previousPayOverTimePaymentMethod,
                ),
            )
        }
    }
}
