package com.eldevan.mountainview.lodging.details.viewmodel

import com.eldevan.databinding.TextState

data class ComparePriceViewItem(
        val comparePrices: List<ComparePriceRowItem>,
        val compareCopyValue: TextState,
        val comparisonLineItem: CarrotCashSummaryView?,
        val type: Type,
        val onExpandButtonClick: (() -> Unit)? = null
) {

    enum class Type {
        ViewAll, Empty, Expanded, Collapsed
    }

    /**
     * Only Expanded and Collapsed show the expand button; ViewAll and Empty hide it.
     */
    val expandButtonVisibility: Boolean
        get() = type == Type.Expanded || type == Type.Collapsed
}
