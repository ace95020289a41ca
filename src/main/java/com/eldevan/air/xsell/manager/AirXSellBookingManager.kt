/*
 * Declares the cross-sell lookups for a booking; each returns an RxJava Maybe, which may complete
 * without emitting, so callers must handle the case where nothing is offered.
 */
package com.eldevan.air.xsell.manager

import com.eldevan.air.models.TravelDates
import com.eldevan.air.xsell.model.AirXSellBanners
import com.eldevan.air.xsell.model.AirXSellHotelBanner
import com.eldevan.mountainview.homes.cross.sell.model.FlightsCrossSellBannerData
import com.eldevan.remote_ui.core.models.RemoteUILink

import io.reactivex.Maybe

interface AirXSellBookingManager {
    fun getCarrotCashForHotelXSell(itineraryId: String, lodgingId: String): Maybe<AirXSellBanners>
    /**
     * Takes the same itinerary and lodging keys as the carrot cash lookup, plus the travel dates.
     */
    fun getHotelAnnouncements(
        itineraryId: String,
        lodgingId: String,
        travelDates: TravelDates
    ): Maybe<AirXSellHotelBanner>
    /**
     * Keyed by trip ID rather than by itinerary ID.
     */
    fun getHomesTripSummaryBanner(tripId: String): Maybe<FlightsCrossSellBannerData>
    fun getHotelsTripSummaryCrossSellTakeover(itineraryId: String): Maybe<RemoteUILink>
}
