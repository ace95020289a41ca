/*
 * Models the rows of a wishlist details list as a sealed set of header, tile and placeholder
 * variants, each with an id; a tile takes its id from its wrapped data.
 */
package com.eldevan.mountainview.homes.wishlist.details.views.model

import com.eldevan.databinding.TextState
import com.eldevan.mountainview.homes.ui.core.model.HomesListTileDataItem

sealed class WishlistItem {
    abstract val id: String

    data class Header(
        override val id: String,
        val title: TextState,
        val subtitle: TextState
    ) : WishlistItem()

    data class Tile(val data: HomesListTileDataItem) : WishlistItem() {
        override val id: String
            get() = data.id
    }

    data class TilePlaceholder(override val id: String) : WishlistItem()
}
