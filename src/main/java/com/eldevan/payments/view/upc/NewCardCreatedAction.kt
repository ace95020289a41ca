/*
 * Once a card exists, refreshes the payment methods and then queues the state update for that
 * card.
 */
package com.eldevan.payments.view.upc

class NewCardCreatedAction(
    private val delegate: UPCViewModelDelegate,
    private val newCardId: String?
) {
    suspend operator fun invoke() {
        // A null id ends the action here, so nothing is refreshed and nothing is queued.
        val newCard = newCardId ?: return
        delegate.refreshPaymentMethods()
        delegate.enqueue(NewCardCreatedStateMapper(delegate, newCard))
    }
}
