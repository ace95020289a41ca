/*
 * Bundles the compare-price rows with their copy text, an optional discount type, an optional
 * Carrot Cash summary and whether the list is expanded.
 */
package com.eldevan.mountainview.lodging.details.viewmodel

import com.eldevan.databinding.TextState
import com.eldevan.mountainview.lodging.lodging.model.Discount

data class ComparePriceData(val comparePrices: List<ComparePriceRowItem>,
                            val compareCopy: TextState,
                            val discountType: Discount.DiscountType?,
                            val carrotCashSummary: CarrotCashSummaryView?,
                            val isComparePriceExpanded: Boolean) {
    companion object {
        /**
         * Default with no rows, the copy set to gone, no discount or summary, and collapsed.
         */
        val empty = ComparePriceData(emptyList(), TextState.gone, null, null, false)
    }
}
