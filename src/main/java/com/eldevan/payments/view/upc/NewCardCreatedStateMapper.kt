package com.eldevan.payments.view.upc

class NewCardCreatedStateMapper(
    private val delegate: UPCViewModelDelegate,
    private val newCardId: String
) : (InnerState) -> Any {
    override operator fun invoke(innerState: InnerState) =
        delegate.asChange(
            innerState.copy(
                newlyAddedCreditCards = innerState.newlyAddedCreditCards.apply {
                    add(newCardId)
                },
                selectedPaymentMethod = innerState.paymentsMethods.firstOrNull { it.isSuggested }
                        ?: innerState.selectedPaymentMethod
            )
        )
}
