/*
 * Declares the contract that turns cross-sell listing data and an optional wishlist state into a
 * single carousel model, choosing its variant by isV2 and wiring the supplied callbacks into it.
 */
package com.eldevan.mountainview.homes.cross.sell.views.hotels.details.mapper

import com.eldevan.mountainview.homes.cross.sell.model.HomesCrossSellWishlistState
import com.eldevan.mountainview.homes.cross.sell.model.HotelsDetailsCrossSellData
import com.eldevan.mountainview.homes.cross.sell.views.hotels.details.model.HotelsDetailsCrossSell

interface HomesCrossSellCarouselMapper {
    /**
     * Implementations receive every callback up front; onItemSwiped is the only nullable callback,
     * and state may be null as well.
     */
    fun map(
        data: HotelsDetailsCrossSellData,
        state: HomesCrossSellWishlistState?,
        position: Int,
        isV2: Boolean,
        isFullWidth: Boolean,
        onItemClicked: _onHomesCrossSellItemClicked,
        onItemViewed: _onHomesCrossSellItemViewed,
        onItemSwiped: _onHomesCrossSellItemSwiped?,
        onImageFailed: _onHomesCrossSellImageFailed,
        seeMoreClicked: _onHomesCrossSellSeeMoreClicked,
        onWishlistStateToggled: _onWishlistStateToggled
    ): HotelsDetailsCrossSell
}
