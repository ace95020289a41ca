/*
 * Pairs the text of a wallet entry with a no-argument click callback.
 */
package com.eldevan.mountainview.lodging.payment.viewmodel

import com.eldevan.databinding.TextState

data class WalletItem(
        val text: TextState,
        val onClick: () -> Unit
)
