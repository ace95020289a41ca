/*
 * Groups the comparison rows with summary copy, an optional carrot-cash line and a display type
 * that controls the expand button. It also maps a ComparePrice model to a row item, choosing
 * Revised or Standard by the `redesigned` flag. The mapper sets neither style nor onClick, so
 * callers assign them afterwards.
 */
package com.eldevan.mountainview.lodging.details.viewmodel

import com.eldevan.databinding.TextResource
import com.eldevan.databinding.TextState
import com.eldevan.databinding.getTextValue
import com.eldevan.mountainview.lodging.R
import com.eldevan.mountainview.lodging.lodging.model.ComparePrice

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

/**
 * `discountAmount` is used only for Standard rows; a Revised row ignores it.
 */
fun ComparePrice.toRowItem(discountAmount: String?, redesigned: Boolean = false): ComparePriceRowItem = when {
    redesigned -> ComparePriceRowItem.Revised(
            text.getTextValue(),
            provider,
            provider.getTextValue(),
            valueInUsd,
            externalLink,
            R.layout.item_compare_prices_redesigned
    )
    else -> ComparePriceRowItem.Standard(
            text.getTextValue(),
            subtext = if (provider == "Hopper"
                && discountAmount != null)
                TextState.Value(R.string.exclusive_rate)
            else
                TextState.gone,
            discountOfferText = if (provider == "Hopper")
                discountAmount?.let {
                    // For example, provider "Hopper" with amount "20%" gives subtext
                    // exclusive_rate and discount_offer formatted with "20%". A null amount, or
                    // any other provider, makes both of them gone.
                    TextState.Value(R.string.discount_offer, listOf(TextResource.FormatArg.GeneralArg(it)))
                } ?: TextState.gone
            else
                TextState.gone,
            provider,
            provider.getTextValue(),
            valueInUsd,
            externalLink,
            R.layout.item_compare_prices
    )
}
