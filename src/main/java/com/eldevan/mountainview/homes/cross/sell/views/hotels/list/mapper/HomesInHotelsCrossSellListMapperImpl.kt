/*
 * Builds the in-list hotels cross-sell model by sending each listing through the injected tile
 * mapper, then copying the item frequency, banner and experiment from the payload. Every tile gets
 * the same shared callbacks, except the click callback, which is passed as
 * onHomesCrossSellClicked.runWith(listing), so each tile's click callback is derived from its own
 * listing.
 */
package com.eldevan.mountainview.homes.cross.sell.views.hotels.list.mapper

import android.view.View
import com.eldevan.mountainview.homes.cross.sell.model.HotelsListCrossSell
import com.eldevan.mountainview.homes.cross.sell.views.hotels.list.model.CrossSellMappingExperiments
import com.eldevan.mountainview.homes.cross.sell.views.hotels.list.model.HotelsCrossSell
import com.eldevan.mountainview.homes.model.list.HomesListItem
import com.eldevan.mountainview.homes.ui.core.model.PriceComparisonBanner
import com.eldevan.mountainview.mvi.utils.CurriedCallback2
import com.eldevan.mountainview.mvi.utils.runWith

class HomesInHotelsCrossSellListMapperImpl(
    @JvmField val homesCrossSellTileMapper: HomesCrossSellTileMapper
) : HomesInHotelsCrossSellListMapper {
    override fun map(
        crossSellData: HotelsListCrossSell,
        wishlistListings: Map<Long, PrimaryWishlistItem>,
        strokeColor: Int,
        experiments: CrossSellMappingExperiments,
        showReviewRating: Boolean,
        onHomesCrossSellClicked: CurriedCallback2<HomesListItem, Int>,
        onHomesCrossSellViewed: HomesInHotelsCrossCarouselViewed,
        onHomesCrossSellImageSwiped: ((HomesListItem, Int) -> Unit)?,
        onHomesCrossSellImageFailed: (View, Int, HomesListItem) -> Unit,
        onWishlistStateToggled: HomesCrossSellWishlistStatusToggled,
        banner: PriceComparisonBanner?
    ): HotelsCrossSell.ShowInList {
        // Items keep the order of the listings; an empty listings list gives an empty items list,
        // so isEmpty() on the result returns true.
        return HotelsCrossSell.ShowInList(
            items = crossSellData.data.listings.map {
                // Whether carouselMetadata is present sets both this per-tile flag and useNewStyle
                // below, so tiles and list agree; null metadata gives false for both.
                homesCrossSellTileMapper.map(
                    it,
                    wishlistListings,
                    experiments,
                    crossSellData.data.carouselMetadata != null,
                    strokeColor,
                    showReviewRating,
                    onHomesCrossSellClicked.runWith(it),
                    onHomesCrossSellViewed,
                    onHomesCrossSellImageSwiped,
                    onHomesCrossSellImageFailed,
                    onWishlistStateToggled
                )
            },
            safeItemFrequency = crossSellData.safeItemFrequency,
            useNewStyle = crossSellData.data.carouselMetadata != null,
            priceComparisonBanner = banner,
            staysExperiment = crossSellData.experiment
        )
    }
}
