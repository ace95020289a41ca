/*
 * Wallet overview payload whose hashCode and toString cover all three fields; a null state hashes
 * as zero.
 */
package com.eldevan.wallet

data class WalletOverviewResponse(
    val totalOfferAmount: String,
    val state: String?,
    val items: ArrayList<Any>
) {
    override fun hashCode(): Int =
        (totalOfferAmount.hashCode() * 31 + items.hashCode()) * 31 + (state?.hashCode() ?: 0)

    override fun toString(): String =
        "WalletOverviewResponse(totalOfferAmount=$totalOfferAmount, items=$items, state=$state)"
}
