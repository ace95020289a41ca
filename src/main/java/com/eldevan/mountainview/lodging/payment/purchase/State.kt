/*
 * Describes what the purchase screen renders and calls back into: the wallet banner, link handling
 * and payment.
 */
package com.eldevan.mountainview.lodging.payment.purchase

import com.eldevan.databinding.TextState
import com.eldevan.payments.model.PaymentErrorModalAction
import com.eldevan.payments.model.UnifiedPaymentMethod

data class State(
    val onPay: (UnifiedPaymentMethod, String?, (PaymentErrorModalAction) -> Unit) -> Unit,
    val onLinkClicked: (String) -> Unit,
    val walletBanner: WalletBanner,
) {
    private companion object {
        init {
            TextState.Gone
        }
    }
}
