/*
 * Records a newly created card id and chooses a new selected payment method, both in one state
 * change.
 */
package com.eldevan.payments.view.upc

import com.eldevan.mountainview.mvi.base.Change

class NewCardCreatedStateMapper(
    private val delegate: UPCViewModelDelegate,
    private val newCardId: String
) : (InnerState) -> Change<InnerState, Effect> {
    /**
     * The id is appended to newlyAddedCreditCards. Selection moves to the first method with
     * isSuggested set, or stays as it was when none has it. For example, with methods [A,
     * B(suggested)] and A selected, B becomes selected.
     */
    override operator fun invoke(innerState: InnerState) =
        delegate.asChange(
            innerState.copy(
                newlyAddedCreditCards = innerState.newlyAddedCreditCards + newCardId,
                selectedPaymentMethod = innerState.paymentsMethods.firstOrNull { it.isSuggested }
                        ?: innerState.selectedPaymentMethod
            )
        )
}
