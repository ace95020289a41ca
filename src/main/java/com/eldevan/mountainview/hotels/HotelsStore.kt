/*
 * Fetches hotel markets and an app overview from the Newark service as Rx Observables. Markets are
 * also exposed through a SavedItem that is handed the market loader, a storage key and the
 * Parcelable creator.
 */
package com.eldevan.mountainview.hotels

import com.eldevan.mountainview.apis.NewarkApiV2Service
import com.eldevan.mountainview.hotels.models.AirportRegion
import com.eldevan.mountainview.hotels.models.AppOverviewRequest
import com.eldevan.mountainview.hotels.models.AppOverviewResponse
import com.eldevan.mountainview.hotels.models.GetMarketsRequest
import com.eldevan.mountainview.hotels.models.TravelDates
import com.eldevan.mountainview.utils.SavedItem
import rx.Observable

class HotelsStore(private val newark: NewarkApiV2Service) {

    /**
     * Built lazily on first access, so marketsLoadable is not called until something reads
     * markets.
     */
    val markets: SavedItem<HotelMarkets> by lazy {
        SavedItem(marketsLoadable(), "hotelMarkets", `HotelMarkets$$Parcelable`.CREATOR)
    }

    fun marketsLoadable(): Observable<HotelMarkets> = newark.getMarkets(GetMarketsRequest(null)).map { HotelMarkets(it.generalBanner, it.markets) }

    fun getOverview(
            origin: AirportRegion? = null,
            destination: String,
            dates: TravelDates.RoundTrip?) : Observable<AppOverviewResponse> {
        // The destination is always wrapped as a city region, and the stay dates are null when no
        // round-trip dates are given.
        return newark.getOverview(
                AppOverviewRequest(origin,
                        AppOverviewRequest.AlertKey(
                                AirportRegion(destination, AirportRegion.RegionType.City),
                                dates?.stayDates
                        ),
                        emptyList(),
                        emptyList()))
    }



}
