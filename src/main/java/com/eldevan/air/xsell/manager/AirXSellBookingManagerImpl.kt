/*
 * Fetches cross-sell content for a flight booking. Each method builds a request object from its
 * arguments, passes it to the injected api and maps the response into a model returned as a Maybe.
 * Calls share no state beyond the api, so they can run in any order. Errors are handled
 * differently per method: the homes banner turns them into empty, hotel announcements turn them
 * into a banner with a null announcement, and the other two methods pass them on.
 */
package com.eldevan.air.xsell.manager

import com.eldevan.air.models.TravelDates
import com.eldevan.air.xsell.api.xsell.AirXSellApi
import com.eldevan.air.xsell.api.xsell.AirXSellBannerRequest
import com.eldevan.air.xsell.api.xsell.AirXSellHomesBannerRequest
import com.eldevan.air.xsell.api.xsell.AirXSellHotelAnnouncementRequest
import com.eldevan.air.xsell.api.xsell.AirXSellHotelsTripSummaryCrossSellTakeoverRequest
import com.eldevan.air.xsell.model.AirXSellBanners
import com.eldevan.air.xsell.model.AirXSellHotelBanner
import com.eldevan.air.xsell.model.Mappings.toModelBanner
import com.eldevan.air.xsell.model.Mappings.toModelOffer
import com.eldevan.mountainview.homes.cross.sell.api.model.response.toDomain
import com.eldevan.mountainview.homes.cross.sell.model.FlightsCrossSellBannerData
import com.eldevan.remote_ui.core.models.RemoteUILink
import com.eldevan.rxjava.toMaybe
import io.reactivex.Maybe

class AirXSellBookingManagerImpl(private val api: AirXSellApi) : AirXSellBookingManager {

    /**
     * The small CTA banner is always mapped, while a missing takeover or hotel offer becomes a
     * null field in the result.
     */
    override fun getCarrotCashForHotelXSell(destination: String, itineraryId: String): Maybe<AirXSellBanners> =
        AirXSellBannerRequest(destination, itineraryId)
            .let { api.getCarrotCashForHotelXSell(it) }
            .map { response ->
                AirXSellBanners(
                    response.smallCTABanner.toModelBanner(),
                    response.smallTakeover?.toModelBanner(),
                    response.trackingProperties,
                    response.hotelOffer?.toModelOffer()
                )
            }

    /**
     * The result is the Maybe that toMaybe makes from the response link, flattened into this
     * chain.
     */
    override fun getHotelsTripSummaryCrossSellTakeover(itineraryId: String): Maybe<RemoteUILink> =
        AirXSellHotelsTripSummaryCrossSellTakeoverRequest(itineraryId)
            .let { api.getHotelsTripSummaryCrossSellTakeover(it) }
            .flatMap { it.link.toMaybe() }

    override fun getHomesTripSummaryBanner(itineraryId: String): Maybe<FlightsCrossSellBannerData> =
        AirXSellHomesBannerRequest(itineraryId)
            .let { api.getHomesTripSummaryBanner(it) }
            .flatMap { response -> response.toDomain()?.let { Maybe.just(it) } ?: Maybe.empty() }
            .onErrorComplete()

    /**
     * A failure emits AirXSellHotelBanner(null) instead of an error, while an empty api response
     * still completes empty.
     */
    override fun getHotelAnnouncements(
        destination: String,
        regionType: String,
        travelDates: TravelDates,
    ): Maybe<AirXSellHotelBanner> =
        AirXSellHotelAnnouncementRequest.from(destination, regionType, travelDates)
            .let { api.getHotelPreSaleBanner(it) }
            .map { AirXSellHotelBanner(it.announcement) }
            .onErrorReturn { AirXSellHotelBanner(null) }
}
