/*
 * Describes what the purchase screen renders. It is Loading until purchase data exists. Loaded
 * carries every displayed value, and addPaymentCta is null whenever a payment method is present.
 */
package com.eldevan.air.protection.offers.usermerchandise.purchase

import com.eldevan.databinding.TextState
import com.eldevan.mountainview.views.Cta
import com.eldevan.mountainview.views.swipebutton.SwipeButton.State as SwipeButtonState

sealed class State {

    object Loading : State()

    data class Loaded(
        val headerTitle: TextState,
        val headerSubtitle: TextState,
        val offer: OfferInfo,
        val total: TextState,
        val payment: PaymentInfo,
        val addPaymentCta: Cta?,
        val swipeButtonState: SwipeButtonState
    ) : State()

}
