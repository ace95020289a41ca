/*
 * Stores the value of the given Option as the wallet banner remote UI link in a copy of the inner
 * state. The delegate then returns the change for that copy.
 */
package com.eldevan.mountainview.lodging.payment.purchase

import com.google.gson.JsonObject
import com.eldevan.utils.Option

class PaymentLinkChange(private val delegate: PurchaseViewModelDelegate, private val link: Option<JsonObject>) : (PurchaseViewModelDelegate.InnerState) -> PurchaseChange {
    override fun invoke(state: PurchaseViewModelDelegate.InnerState) = with(delegate) {
        val newState = state.copy(walletBannerRemoteUILink = link.value)
        asChange(newState)
    }
}
