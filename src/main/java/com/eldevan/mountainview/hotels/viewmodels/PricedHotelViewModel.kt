/*
 * Exposes a hotel's display values (name, highlighted category, thumbnail and a price view model),
 * each read through the abstract backing. The two subclasses differ only in whether the backing's
 * price is dated or dateless.
 */
package com.eldevan.mountainview.hotels.viewmodels

import com.eldevan.mountainview.hotels.models.DatedHotelPrice
import com.eldevan.mountainview.hotels.models.DatelessHotelPrice
import com.eldevan.mountainview.hotels.models.Hotel
import com.eldevan.mountainview.hotels.models.HotelPrice

sealed class PricedHotelViewModel {
    /**
     * Computed once on first read and then cached. It prefers the most important category's
     * thumbnail, falls back to the first matterport entry's thumbnail, and is null when neither
     * exists.
     */
    val thumbnail by lazy { 
        content.mostImportantCategory?.thumbnail ?: content.matterport?.firstOrNull()?.thumbnail
    }

    val name: String
        get() = backing.hotel.name

    val highlightCategory: Hotel.Category?
        get() = content.mostImportantCategory

    val price: HotelPriceViewModel
        get() = HotelPriceViewModel(backing.price)

    private val content
        get() = backing.hotel.content

    /**
     * The out projection lets both subclasses override this with their own concrete price type.
     */
    abstract val backing: Backing<out HotelPrice>

    class Backing<Price : HotelPrice>(
        val repo: InformationRepository.Backing<Price>,
        val hotel: Hotel,
        val price: Price,
        val quoteId: String
    )

    data class Dated(override val backing: Backing<DatedHotelPrice>) : PricedHotelViewModel()

    data class Dateless(override val backing: Backing<DatelessHotelPrice>) : PricedHotelViewModel()
}
