/*
 * Declares the single entry point that turns a hotels-list cross-sell response, a count, wishlist
 * state, experiment flags and a set of UI callbacks into one HotelsCrossSell model for the hotels
 * list.
 */
package com.eldevan.mountainview.homes.cross.sell.views.hotels.list.mapper

import com.eldevan.mountainview.homes.cross.sell.model.HotelsListCrossSell
import com.eldevan.mountainview.homes.cross.sell.views.hotels.list.model.CrossSellMappingExperiments
import com.eldevan.mountainview.homes.cross.sell.views.hotels.list.model.HotelsCrossSell

interface HomesCrossSellMapper {

    /**
     * Takes separate homes and hotels handlers for the price comparison banner. The image-swipe
     * handler is nullable, so implementations must accept it being absent.
     */
    fun map(
        homesCrossSell: HotelsListCrossSell,
        count: Int,
        wishlistListings: Map<String, String>,
        experiments: CrossSellMappingExperiments,
        showPricePerNight: Boolean,
        onSeeMoreHomesClicked: OnSeeMoreHomesClicked,
        onHomesCrossSellClicked: OnHomesCrossSellClicked,
        onHomesCrossSellViewed: OnHomesCrossSellViewed,
        onHomesCrossSellImageSwiped: OnHomesCrossSellImageSwiped?,
        onHomesCrossSellImageFailed: OnHomesCrossSellImageFailed,
        onWishlistStateToggled: OnHomesWishlistStateToggled,
        onHomesLinkClickedPriceComparisonBanner: OnLinkClickedPriceComparisonBanner,
        onHotelsLinkClickedPriceComparisonBanner: OnLinkClickedPriceComparisonBanner,
    ): HotelsCrossSell
}
