package com.eldevan.mountainview.homes.cross.sell.views.hotels.list.model

import com.eldevan.mountainview.homes.cross.sell.views.hotels.core.model.HomesInHotelsCrossSellCarouselV2
import com.eldevan.mountainview.homes.model.experiment.HomesInHotelsList
import com.eldevan.mountainview.homes.ui.core.model.PriceComparisonBanner

/**
 * Each variant decides emptiness from its own listings.
 */
sealed interface HotelsCrossSell {

    /**
     * The homes cross sell will show up as a carousel
     */
    data class ShowAsCarousel(val carousel: HomesInHotelsCrossSellCarouselV2) : HotelsCrossSell {
        /**
         * Depends only on the carousel's listings, not its other data.
         */
        override fun isEmpty(): Boolean {
            return carousel.listings.isEmpty()
        }
    }

    /**
     * The homes cross sell will show up in the list, with a position determined by the
     * list safe item frequency param.
     */
    data class ShowInList(
        val items: List<HotelsListCrossSellTile>,
        val safeItemFrequency: Int,
        val useNewStyle: Boolean,
        val priceComparisonBanner: PriceComparisonBanner?,
        val staysExperiment: HomesInHotelsList
    ) : HotelsCrossSell {
        /**
         * Counts tiles only, so a ShowInList with a banner but no items is still empty.
         */
        override fun isEmpty(): Boolean {
            return items.isEmpty()
        }
    }

    /**
     * Whether there are any items to show with this cross-sell.
     */
    fun isEmpty(): Boolean
}
