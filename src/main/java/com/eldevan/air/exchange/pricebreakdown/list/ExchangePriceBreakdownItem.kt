/*
 * Holds one price breakdown row as ready-to-show strings, plus the diff callback the list adapter
 * uses to compare old and new rows.
 */
package com.eldevan.air.exchange.pricebreakdown.list

import androidx.recyclerview.widget.DiffUtil

data class ExchangePriceBreakdownItem(
    val name: String,
    val baseFare: String,
    val taxesAndFees: String,
    val changeFee: String,
) {
    companion object {
        val diffCallback = object : DiffUtil.ItemCallback<ExchangePriceBreakdownItem>() {
            // Compares only the runtime class, so any two items of this data class count as the
            // same item and a changed row shows up as a content change.
            override fun areItemsTheSame(
                oldItem: ExchangePriceBreakdownItem,
                newItem: ExchangePriceBreakdownItem
            ) = oldItem::class.java == newItem::class.java

            // Data-class equality compares all four strings.
            override fun areContentsTheSame(
                oldItem: ExchangePriceBreakdownItem,
                newItem: ExchangePriceBreakdownItem
            ) = oldItem == newItem
        }
    }
}
