/*
 * Declares the carousel variant of the homes cross-sell mapping. It takes only the response data
 * rather than the whole response and returns the ShowAsCarousel case.
 */
package com.eldevan.mountainview.homes.cross.sell.views.hotels.list.mapper

import com.eldevan.mountainview.homes.cross.sell.model.HotelsListCrossSellData
import com.eldevan.mountainview.homes.cross.sell.views.hotels.list.model.CrossSellMappingExperiments
import com.eldevan.mountainview.homes.cross.sell.views.hotels.list.model.HotelsCrossSell

interface HomesInHotelsCrossSellCarouselMapper {

    /**
     * Unlike the list path, it receives onSeeMoreHomesClicked for the carousel link and no price
     * comparison banner callbacks.
     */
    fun map(
        crossSellData: HotelsListCrossSellData,
        count: Int,
        wishlistListings: Map<String, String>,
        experiments: CrossSellMappingExperiments,
        showPricePerNight: Boolean,
        onSeeMoreHomesClicked: OnSeeMoreHomesClicked,
        onHomesCrossSellClicked: OnHomesCrossSellClicked,
        onHomesCrossSellViewed: OnHomesCrossSellViewed,
        onHomesCrossSellImageSwiped: OnHomesCrossSellImageSwiped?,
        onHomesCrossSellImageFailed: OnHomesCrossSellImageFailed,
        onWishlistStateToggled: OnHomesWishlistStateToggled
    ): HotelsCrossSell.ShowAsCarousel
}
