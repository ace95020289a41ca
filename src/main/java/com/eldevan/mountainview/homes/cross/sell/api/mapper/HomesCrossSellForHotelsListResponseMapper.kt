/*
 * Builds hotel-list cross-sell data from a response plus the search context the caller passes in.
 * Unlike the details mapper, only missing or empty listings cancel the result. Metadata and the
 * price comparison banner are optional and stay null when absent. Each listing goes through the
 * injected item mapper.
 */
package com.eldevan.mountainview.homes.cross.sell.api.mapper

import com.google.gson.JsonElement
import com.eldevan.mountainview.homes.cross.sell.api.HomesCrossSellProviderImpl
import com.eldevan.mountainview.homes.cross.sell.api.model.response.HomesCrossSellForHotelsListResponse
import com.eldevan.mountainview.homes.cross.sell.model.HotelsCarouselMetadata
import com.eldevan.mountainview.homes.cross.sell.model.HotelsListCrossSellData
import com.eldevan.mountainview.homes.cross.sell.model.PriceComparisonBanner
import com.eldevan.mountainview.homes.cross.sell.model.PriceComparisonBannerComponent
import com.eldevan.mountainview.homes.model.api.model.mapper.item.HomesItemMapper
import com.eldevan.mountainview.homes.model.search.HomesGuests
import com.eldevan.mountainview.homes.model.search.TravelDates
import com.eldevan.tracking.event.trackable

class HomesCrossSellForHotelsListResponseMapper(private val itemMapper: HomesItemMapper) :
    HomesCrossSellProviderImpl.ListMapper {

    override fun map(
        travelDates: TravelDates,
        guests: HomesGuests,
        selection: String,
        element: JsonElement?,
        response: HomesCrossSellForHotelsListResponse
    ): HotelsListCrossSellData? {
        val listings = response.listings?.takeIf { it.isNotEmpty() } ?: return null
        val metadata = response.crossSellCarouselMetadata?.run {
            HotelsCarouselMetadata(
                title = title,
                subTitle = subTitle,
                linkTitle = linkTitle,
                funnel = funnel
            )
        }
        // The context arguments pass through unchanged: selection becomes cid, travelDates becomes
        // destination and element becomes searchSessionId. A missing configuration turns stays
        // off.
        return HotelsListCrossSellData(
            listings = listings.map(itemMapper::map),
            metadata = metadata,
            itemFrequency = response.itemFrequency ?: DEFAULT_CROSS_SELL_FREQUENCY,
            takeoverLink = response.takeoverLink,
            trackingProperties = trackable {
                // Copies the response's tracking property values into a new trackable built for
                // this result.
                putAll(response.trackingProperties?.value)
            },
            priceComparisonBanner = response.priceComparisonBanner?.run {
                // Both sides of the banner map to the same component type, taking only the
                // description and button text from each side.
                PriceComparisonBanner(
                    description = description,
                    leftComponent = PriceComparisonBannerComponent(
                        description = leftSide.description,
                        buttonText = leftSide.buttonText
                    ),
                    rightComponent = PriceComparisonBannerComponent(
                        description = rightSide.description,
                        buttonText = rightSide.buttonText
                    )
                )
            },
            nextPageToken = response.nextPageToken,
            cid = selection,
            destination = travelDates,
            guests = guests,
            searchSessionId = element,
            staysEnabled = response.configuration?.staysEnabled ?: false
        )
    }

    private companion object {

        /**
         * Used when the response has no itemFrequency, so the result always carries a frequency;
         * here it is 5.
         */
        const val DEFAULT_CROSS_SELL_FREQUENCY = 5
    }
}
