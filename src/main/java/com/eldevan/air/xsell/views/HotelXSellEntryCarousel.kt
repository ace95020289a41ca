/*
 * Display model for a titled row of hotel cards with a see-all tap.
 */
package com.eldevan.air.xsell.views

import com.eldevan.databinding.TextState

data class HotelXSellEntryCarousel(
        val items: List<HotelXSellEntryBanner>,
        val onTapAll: (() -> Unit)?,
        val title: TextState
)
