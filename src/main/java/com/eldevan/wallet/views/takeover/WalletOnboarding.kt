/*
 * Content bound into the onboarding layout: texts for total, title and subtitle, and two buttons
 * pairing labels with click callbacks.
 */
package com.eldevan.wallet.views.takeover

import com.eldevan.databinding.TextState

data class WalletOnboarding(
    val walletTotalAmount: TextState,
    val title: TextState,
    val subtitle: TextState,
    val primaryCta: Cta,
    val dismissCta: Cta,
) {

    data class Cta(
        val text: TextState,
        val action: () -> Unit,
    )
}
