package com.eldevan.mountainview.lodging.details.viewmodel

/**
 * Zero or one price yields no item. Two to four prices are shown whole with no expand callback.
 * More than four show only the first four until expanded.
 */
fun ComparePriceData.toComparePriceViewItem(onExpandButtonClicked: () -> Unit): ComparePriceViewItem? = when {
    comparePrices.size <= 1 -> null // No view item
    comparePrices.size <= 4 -> ComparePriceViewItem(
            prices = comparePrices,
            compareCopy = compareCopy,
            carrotCashSummary = carrotCashSummary,
            type = ComparePriceViewItem.Type.ViewAll
    )
    isComparePriceExpanded -> ComparePriceViewItem(
            prices = comparePrices,
            compareCopy = compareCopy,
            carrotCashSummary = carrotCashSummary,
            type = ComparePriceViewItem.Type.Expanded,
            onExpandButtonClicked = onExpandButtonClicked
    )
    else -> ComparePriceViewItem(
            prices = comparePrices.subList(0, 4),
            compareCopy = compareCopy,
            carrotCashSummary = carrotCashSummary,
            type = ComparePriceViewItem.Type.Collapsed,
            onExpandButtonClicked = onExpandButtonClicked
    )
}
