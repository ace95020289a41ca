/*
 * Declares the contract for turning a hotels-list cross-sell payload into a
 * HotelsCrossSell.ShowInList, given wishlist state, styling, experiment flags and the UI callbacks
 * the resulting tiles need.
 */
package com.eldevan.mountainview.homes.cross.sell.views.hotels.list.mapper

import android.view.View
import com.eldevan.mountainview.homes.cross.sell.model.HotelsListCrossSell
import com.eldevan.mountainview.homes.cross.sell.views.hotels.list.model.CrossSellMappingExperiments
import com.eldevan.mountainview.homes.cross.sell.views.hotels.list.model.HotelsCrossSell
import com.eldevan.mountainview.homes.model.list.HomesListItem
import com.eldevan.mountainview.homes.ui.core.model.PriceComparisonBanner
import com.eldevan.mountainview.mvi.utils.CurriedCallback2

interface HomesInHotelsCrossSellListMapper {
    /**
     * wishlistListings is keyed by Long and banner may be null; of the callbacks, only
     * onHomesCrossSellImageSwiped is optional, the rest must be supplied.
     */
    fun map(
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
    ): HotelsCrossSell.ShowInList
}
