/*
 * Pairs the title and subtitle text of the price-per-night filter row.
 */
package com.eldevan.mountainview.lodging.filter.budget

import com.eldevan.databinding.TextState

data class PricePerNightSelectionRowItem(val title: TextState, val subtitle: TextState)
