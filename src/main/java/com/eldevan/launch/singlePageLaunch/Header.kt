package com.eldevan.launch.singlePageLaunch

import com.eldevan.databinding.DrawableState

sealed class Header {
    /**
     * The wallet pills in the toolbar; a tap on them calls onWallet.
     */
    data class WalletEntryHeader(val pillItems: List<PillItem>, val animated: Boolean, val onWallet: () -> Unit) : Header()

    /**
     * Equality includes the onClick lambda, which compares by reference. showBadge defaults to
     * false.
     */
    data class IconButton(
        val icon: DrawableState.Value,
        val onClick: () -> Unit,
        val showBadge: Boolean = false
    )
}
