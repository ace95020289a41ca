/*
 * Turns comparison price data into a view item, or null when there are fewer than two prices. Up
 * to four prices are shown in full with no expand callback. Longer lists are either expanded in
 * full or collapsed to the first four, and both of those carry the expand callback.
 */
package com.eldevan.mountainview.lodging.details.viewmodel

fun ComparePriceData.toComparePriceViewItem(onExpandButtonClicked: () -> Unit): ComparePriceViewItem? = when {
    comparePrices.size <= 1 -> null // No view item
    comparePrices.size <= 4 -> ComparePriceViewItem(
            comparePrices = comparePrices,
            compareCopyValue = compareCopy,
            comparisonLineItem = carrotCashSummary,
            type = ComparePriceViewItem.Type.ViewAll
    )
    // For example, with 6 prices the expanded case keeps all 6, while the else branch keeps
    // indices 0 to 3.
    isComparePriceExpanded -> ComparePriceViewItem(
            comparePrices = comparePrices,
            compareCopyValue = compareCopy,
            comparisonLineItem = carrotCashSummary,
            type = ComparePriceViewItem.Type.Expanded,
            onExpandButtonClick = onExpandButtonClicked
    )
    else -> ComparePriceViewItem(
            comparePrices = comparePrices.subList(0, 4),
            compareCopyValue = compareCopy,
            comparisonLineItem = carrotCashSummary,
            type = ComparePriceViewItem.Type.Collapsed,
            onExpandButtonClick = onExpandButtonClicked
    )
}
