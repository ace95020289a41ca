/*
 * Carousel entries are either a wrapped listing tile or a placeholder that holds only an id.
 */
package com.eldevan.mountainview.homes.wishlist.details.map.views.model

import com.eldevan.mountainview.homes.ui.core.model.HomesListTileDataItem

sealed class HomesWishlistCarouselMapItem {
    abstract val id: String

    data class Item(
        val data: HomesListTileDataItem
    ) : HomesWishlistCarouselMapItem() {
        /**
         * Reads the id from the wrapped tile data, so an item always reports the same id as its
         * tile.
         */
        override val id: String
            get() = data.id
    }

    data class Placeholder(
        override val id: String
    ) : HomesWishlistCarouselMapItem()
}
