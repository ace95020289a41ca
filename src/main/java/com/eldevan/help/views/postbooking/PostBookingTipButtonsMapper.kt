/*
 * Fills the post-booking tip state from a tip offer and returns the result as an MVI change
 * through the delegate.
 */
package com.eldevan.help.views.postbooking

import com.eldevan.help.postbooking.model.PostBookingTipOffer

// Builds the tip buttons from the offer's choices and preselects the offer's index.
class PostBookingTipButtonsMapper(
    private val delegate: PostBookingTipMVIDelegate,
    private val offer: PostBookingTipOffer
) : (InnerState) -> MviResult<InnerState, Boolean> {
    override fun invoke(state: InnerState): MviResult<InnerState, Boolean> {
        // Copying keeps the state's other fields; each offer choice becomes a button with its
        // index, amount and purchase link, and the payment method starts ready without a card.
        val newState = state.copy(
            buttons = offer.choices.map { Button(it.index, it.amount, it.purchaseLink) },
            selectedButtonIndex = offer.preselectedIndex,
            paymentMethod = PaymentMethod.ReadyWithoutCard(title = offer.swipeButtonTitle)
        )
        return delegate.asChange(newState)
    }
}
