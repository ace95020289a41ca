/*
 * Immutable data for one carousel tile: an id, an optional image URL, four TextState labels, and
 * callbacks for click and view.
 */
package com.eldevan.mountainview.homes.cross.sell.views.filghts.model

import com.eldevan.databinding.TextState

data class CrossSellCarouselTile(
        val id: String,
        val imageUrl: String?,
        val name: TextState,
        val price: TextState,
        val oldPrice: TextState,
        val discount: TextState,
        val onItemClicked: () -> Unit,
        val onItemViewed: () -> Unit
)
