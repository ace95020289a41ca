/*
 * Screen state for offer selection; Loaded holds the header texts, offer cards, current selection
 * and call-to-action button.
 */
package com.eldevan.air.protection.offers.usermerchandise.offer

import com.eldevan.databinding.TextState
import com.eldevan.mountainview.views.Cta

sealed class State {

    data class Loaded(
        val headerTitle: TextState,
        val headerSubtitle: TextState,
        val offers: List<ProtectionOfferCard>,
        val selectedOffer: ProtectionOfferCard?,
        val cta: Cta
    ) : State()
}
