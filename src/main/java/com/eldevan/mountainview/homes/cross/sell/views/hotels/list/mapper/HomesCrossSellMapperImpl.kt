/*
 * Routes a hotels-list cross-sell response to one of two mappers, based on whether it carries
 * carousel metadata. Without metadata, the whole response goes to the list mapper, together with a
 * price comparison banner built here. With metadata, only its data part goes to the carousel
 * mapper, which also gets the see-more callback. Callbacks are forwarded as given, and the class
 * keeps no state beyond its two delegates.
 */
package com.eldevan.mountainview.homes.cross.sell.views.hotels.list.mapper

import com.eldevan.databinding.getHtmlValue
import com.eldevan.mountainview.homes.cross.sell.model.HotelsListCrossSell
import com.eldevan.mountainview.homes.cross.sell.model.PriceComparisonBanner
import com.eldevan.mountainview.homes.cross.sell.views.hotels.list.model.CrossSellMappingExperiments
import com.eldevan.mountainview.homes.cross.sell.views.hotels.list.model.HotelsCrossSell
import com.eldevan.mountainview.homes.ui.core.model.PriceComparisonBannerComponent

class HomesCrossSellMapperImpl(
    private val homesInHotelsCrossSellListMapper: HomesInHotelsCrossSellListMapper,
    private val homesInHotelsCrossSellCarouselMapper: HomesInHotelsCrossSellCarouselMapper,
) : HomesCrossSellMapper {

    override fun map(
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
        onHotelsLinkClickedPriceComparisonBanner: OnLinkClickedPriceComparisonBanner
    ): HotelsCrossSell {
       // Whether carouselMetadata is null is the only thing checked. The listing count and
       // experiments play no part in choosing the layout.
       return if (homesCrossSell.data.carouselMetadata == null) {

           // The list mapper takes wishlistListings before count, unlike this method, and gets no
           // see-more callback. The banner is the only piece built in this class.
           homesInHotelsCrossSellListMapper.map(
               homesCrossSell,
               wishlistListings,
               count,
               experiments,
               showPricePerNight,
               onHomesCrossSellClicked,
               onHomesCrossSellViewed,
               onHomesCrossSellImageSwiped,
               onHomesCrossSellImageFailed,
               onWishlistStateToggled,
               formatPriceComparisonBanner(
                   homesCrossSell.data.priceComparisonBanner,
                   onHomesLinkClickedPriceComparisonBanner,
                   onHotelsLinkClickedPriceComparisonBanner
               )
           )
       } else {
           // Only this branch uses onSeeMoreHomesClicked. It drops the price comparison banner and
           // both banner callbacks.
           homesInHotelsCrossSellCarouselMapper.map(
               homesCrossSell.data,
               count,
               wishlistListings,
               experiments,
               showPricePerNight,
               onSeeMoreHomesClicked,
               onHomesCrossSellClicked,
               onHomesCrossSellViewed,
               onHomesCrossSellImageSwiped,
               onHomesCrossSellImageFailed,
               onWishlistStateToggled
           )
       }
    }

    /**
     * Returns null when the response has no banner. Otherwise each label is converted with
     * getHtmlValue, the left side becomes the homes component wired to the homes callback, and the
     * right side becomes the hotels component. The UI banner type shares its simple name with the
     * imported model type, so it is written with its full package name.
     */
    private fun formatPriceComparisonBanner(
        priceComparisonBanner: PriceComparisonBanner?,
        onHomesLinkClickedPriceComparisonBanner: OnLinkClickedPriceComparisonBanner,
        onHotelsLinkClickedPriceComparisonBanner: OnLinkClickedPriceComparisonBanner
    ) = priceComparisonBanner?.let { data ->
        com.eldevan.mountainview.homes.ui.core.model.PriceComparisonBanner(
            description = data.description.getHtmlValue(),
            homesComponent = PriceComparisonBannerComponent(
                title = data.leftSide.title.getHtmlValue(),
                buttonText = data.leftSide.buttonLabel.getHtmlValue(),
                onTap = onHomesLinkClickedPriceComparisonBanner
            ),
            hotelsComponent = PriceComparisonBannerComponent(
                title = data.rightSide.title.getHtmlValue(),
                buttonText = data.rightSide.buttonLabel.getHtmlValue(),
                onTap = onHotelsLinkClickedPriceComparisonBanner
            )
        )
    }
}
