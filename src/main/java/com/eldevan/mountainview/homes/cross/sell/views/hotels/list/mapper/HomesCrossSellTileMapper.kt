/*
 * Declares how a single homes listing becomes a cross-sell tile, with the savings pill version and
 * the price layout chosen by the caller.
 */
package com.eldevan.mountainview.homes.cross.sell.views.hotels.list.mapper

import com.eldevan.mountainview.homes.cross.sell.views.hotels.list.model.CrossSellMappingExperiments
import com.eldevan.mountainview.homes.cross.sell.views.hotels.list.model.HotelsListCrossSellTile
import com.eldevan.mountainview.homes.model.list.HomesListItem
import com.eldevan.mountainview.mvi.utils.ParameterizedCallback1

internal interface HomesCrossSellTileMapper {

    /**
     * count selects the plural form of the overall price text. onImageSwiped is nullable and may
     * be left null.
     */
    fun map(
        item: HomesListItem,
        wishlistListings: Map<String, String>,
        experiments: CrossSellMappingExperiments,
        useSavingsPillV2: Boolean,
        count: Int,
        showPricePerNight: Boolean,
        onItemClicked: ParameterizedCallback1<HomesListItem>,
        onItemViewed: (HomesListItem) -> Unit,
        onImageSwiped: OnHomesCrossSellImageSwiped?,
        onImageFailed: OnHomesCrossSellImageFailed,
        onWishlistStateToggled: OnHomesWishlistStateToggled,
    ): HotelsListCrossSellTile
}
