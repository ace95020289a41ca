/*
 * Data for the wallet discounts header: toggle state, its HTML label, and callbacks for toggling
 * and opening the wallet.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.list

import com.eldevan.databinding.TextState

data class WalletDiscountsHeaderItem(
    val showWalletDiscounts: Boolean,
    val onWalletDiscountToggle: () -> Unit,
    val walletDiscountsToggleText: TextState.HtmlValue,
    val onViewHopperWalletClicked: () -> Unit
)
