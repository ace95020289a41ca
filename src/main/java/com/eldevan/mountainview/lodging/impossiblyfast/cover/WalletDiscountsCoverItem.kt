/*
 * Immutable wallet-discount control state: two flags, a toggle callback, and applied and
 * not-applied texts.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.cover

import com.eldevan.databinding.TextState

data class WalletDiscountsCoverItem(
    val showWalletDiscounts: Boolean,
    val onWalletDiscountToggled: () -> Unit,
    val applyDiscountText: TextState,
    val appliedDiscountText: TextState,
    val hasDiscount: Boolean
)
