/*
 * Models a carousel entry as either a home tile or a placeholder; every entry has an id, which a
 * home tile takes from its data.
 */
package com.eldevan.mountainview.search.list.map.views.map.model

import com.eldevan.mountainview.homes.ui.core.model.HomesListTileDataItem

sealed class HomesCarouselItem {
    abstract val id: String

    data class HomesItem(val data: HomesListTileDataItem): HomesCarouselItem() {
        override val id: String
            get() = data.id
    }

    data class CarouselItemPlaceholder(override val id: String): HomesCarouselItem()

}
