/*
 * Holds price-breakdown data: each Section groups Items under an optional title, with an optional
 * disclaimer TextState.
 */
package com.eldevan.air.book.views.models

import androidx.compose.ui.graphics.Color
import com.eldevan.databinding.TextState

object PriceDetails {

    data class Item(
        val description: TextState,
        val price: String,
        val color: Color? = null,
    )

    data class Section(
        val title: String?,
        val items: List<Item>,
        val disclaimer: TextState? = null,
    )
}
