/*
 * Turns a hotel-details cross-sell response into display data, or returns null when there is
 * nothing to show. The mapper serves as the provider's DetailsMapper and hands each listing to the
 * injected item mapper.
 */
package com.eldevan.mountainview.homes.cross.sell.api.mapper

import com.eldevan.mountainview.homes.cross.sell.api.HomesCrossSellProviderImpl
import com.eldevan.mountainview.homes.cross.sell.api.model.response.HomesCrossSellForHotelsDetailsResponse
import com.eldevan.mountainview.homes.cross.sell.model.HotelsDetailsCrossSellData
import com.eldevan.mountainview.homes.model.api.model.mapper.item.HomesItemMapper

class HomesCrossSellForHotelsDetailsResponseMapper(
    private val itemMapper: HomesItemMapper,
) : HomesCrossSellProviderImpl.DetailsMapper {

    override fun map(response: HomesCrossSellForHotelsDetailsResponse): HotelsDetailsCrossSellData? {
        val crossSellCarouselMetadata = response.crossSellCarouselMetadata ?: return null
        // A missing metadata block, a null listing list or an empty one each yield null. Callers
        // therefore never receive a carousel without a header or without items.
        val listings = response.listings?.takeIf { it.isNotEmpty() } ?: return null

        return HotelsDetailsCrossSellData(
            crossSellCarouselMetadata.title,
            crossSellCarouselMetadata.subTitle,
            listings.map(itemMapper::map),
            crossSellCarouselMetadata.linkTitle,
            crossSellCarouselMetadata.funnel,
            response.takeoverLink,
        )
    }
}
