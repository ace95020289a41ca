/*
 * Stores the typed CVV in the CVV bottom sheet state and sets ctaActionEnabled only when the CVV's
 * length fits the selected card's brand. A CVV that passes that check also emits CloseKeyboard.
 */
package com.eldevan.payments.view.upc

import com.eldevan.mountainview.mvi.base.Change
import com.eldevan.payment.method.PaymentMethod.Brand

internal class CvvTypedChange(val delegate: UPCViewModelDelegate, private val cvv: String) : (InnerState) -> Change<InnerState, Effect> {
    override fun invoke(state: InnerState): Change<InnerState, Effect> {
        val cvvBottomSheetState = state.cvvBottomSheetState
        // American Express cards use a 4-digit CVV, all other brands 3 digits
        val cvvIsValid = cvvBottomSheetState?.selectedCreditCard?.let { selectedCreditCard ->
            cvv.length == if (selectedCreditCard.brand == Brand.AmericanExpress) 4 else 3
        } ?: false
        // With no bottom sheet state, the safe call keeps it null, so only a missing sheet goes
        // unchanged.
        val newState = state.copy(cvvBottomSheetState = state.cvvBottomSheetState?.copy(cvv = cvv, ctaActionEnabled = cvvIsValid))
        // For example, "1234" on an American Express card passes and closes the keyboard. "123" on
        // that card only updates the state.
        return if (cvvIsValid) {
            delegate.withEffects(newState, Effect.CloseKeyboard)
        } else {
            delegate.asChange(newState)
        }
    }
}
