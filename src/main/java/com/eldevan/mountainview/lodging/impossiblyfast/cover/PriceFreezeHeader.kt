/*
 * Holds the title, subtitle and review-label text values for a price-freeze header.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.cover

import com.eldevan.databinding.TextState

data class PriceFreezeHeader(
    val title: TextState.Value,
    val subtitle: TextState.Value,
    val reviewLabel: TextState.Value
)
