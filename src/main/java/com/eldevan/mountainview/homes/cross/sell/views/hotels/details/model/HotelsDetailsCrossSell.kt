/*
 * Models the hotel details cross-sell as a closed set of two carousel cases, each wrapping one
 * carousel model, so a when over it must handle both.
 */
package com.eldevan.mountainview.homes.cross.sell.views.hotels.details.model

import com.eldevan.mountainview.homes.cross.sell.views.hotels.core.model.HomesInHotelsCrossSellCarouselV2

sealed interface HotelsDetailsCrossSell {

    data class CarouselV1(
        val data: HomesInHotelsDetailsCrossSellCarousel,
    ) : HotelsDetailsCrossSell

    data class CarouselV2(
        val data : HomesInHotelsCrossSellCarouselV2
    ) : HotelsDetailsCrossSell
}
