/*
 * Holds a wallet banner's text, visibility and click handler. It has hand-written value equality
 * over all three fields.
 */
package com.eldevan.mountainview.lodging.payment.purchase

import com.eldevan.databinding.TextState

class WalletBanner(
    val message: TextState,
    val isVisible: Boolean,
    val onClick: () -> Unit
) {
    // Equality, hashing and the string form treat isVisible as the first field.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WalletBanner) return false
        if (isVisible != other.isVisible) return false
        if (message != other.message) return false
        // onClick takes part in equality, so banners with the same text and visibility but unequal
        // function objects differ.
        return onClick == other.onClick
    }

    override fun hashCode(): Int {
        // For example, visible with message hash 5 and onClick hash 7 gives (1*31+5)*31+7 = 1123.
        var result = if (isVisible) 1 else 0
        result = result * 31 + message.hashCode()
        return result * 31 + onClick.hashCode()
    }

    override fun toString(): String =
        "WalletBanner(isVisible=$isVisible, message=$message, onClick=$onClick)"
}
