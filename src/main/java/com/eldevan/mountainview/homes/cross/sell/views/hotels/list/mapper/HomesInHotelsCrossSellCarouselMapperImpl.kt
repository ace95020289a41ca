/*
 * Builds a carousel cross-sell model. Header texts and the see-more link come from the carousel
 * metadata, and the injected tile mapper turns every listing into a tile. The result is a
 * HomesInHotelsCrossSellCarouselV2 wrapped in HotelsCrossSell.ShowAsCarousel.
 */
package com.eldevan.mountainview.homes.cross.sell.views.hotels.list.mapper

import com.eldevan.databinding.getHtmlValue
import com.eldevan.mountainview.homes.cross.sell.views.hotels.core.model.HomesInHotelsCrossSellCarouselV2
import com.eldevan.mountainview.homes.cross.sell.model.HotelsListCrossSellData
import com.eldevan.mountainview.homes.cross.sell.views.hotels.list.model.CrossSellMappingExperiments
import com.eldevan.mountainview.homes.cross.sell.views.hotels.list.model.HotelsCrossSell
import com.eldevan.mountainview.mvi.utils.runWith

internal class HomesInHotelsCrossSellCarouselMapperImpl(
    val homesCrossSellTileMapper: HomesCrossSellTileMapper
) : HomesInHotelsCrossSellCarouselMapper {

    /**
     * The metadata is read with safe calls, so the title, subtitle, link title and funnel are
     * passed on as null when it is absent. The see-more callback goes through runWith with the
     * funnel.
     */
    override fun map(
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
    ): HotelsCrossSell.ShowAsCarousel =
        HomesInHotelsCrossSellCarouselV2(
            title = crossSellData.carouselMetadata?.title.getHtmlValue(),
            subTitle = crossSellData.carouselMetadata?.subTitle.getHtmlValue(),
            linkCtaTitle = crossSellData.carouselMetadata?.linkTitle.getHtmlValue(),
            onLinkCtaTap = onSeeMoreHomesClicked.runWith(crossSellData.carouselMetadata?.funnel),
            tiles = crossSellData.listings.map {
                // Tiles follow listing order, and an empty listings list gives an empty carousel.
                // Every tile uses the V2 savings pill. The click callback is passed through
                // runWith with that listing, while the view, image and wishlist callbacks are
                // passed unchanged.
                homesCrossSellTileMapper.map(
                    item = it,
                    wishlistListings = wishlistListings,
                    experiments = experiments,
                    useSavingsPillV2 = true,
                    count = count,
                    showPricePerNight = showPricePerNight,
                    onItemClicked = onHomesCrossSellClicked.runWith(it),
                    onItemViewed = onHomesCrossSellViewed,
                    onImageSwiped = onHomesCrossSellImageSwiped,
                    onImageFailed = onHomesCrossSellImageFailed,
                    onWishlistStateToggled = onWishlistStateToggled
                )
            }
        ).let {
            HotelsCrossSell.ShowAsCarousel(it)
        }
}
