/*
 * Holds a grid's header texts, optional image, link colours as strings, and its carousel tiles.
 */
package com.eldevan.mountainview.homes.cross.sell.views.filghts.model

import com.eldevan.databinding.TextState

/**
 * The link background colour may be null, but the text colour may not.
 */
data class CrossSellGridData(
        val title: TextState,
        val subtitle: TextState,
        val imageUrl: String?,
        val linkTitle: TextState,
        val linkTextColor: String,
        val linkBackgroundColor: String?,
        val listings: List<CrossSellCarouselTile>,
        val onViewed: () -> Unit,
        val onLinkClicked: () -> Unit
)
