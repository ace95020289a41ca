/*
 * Records a hotel watch locally, asks the cross-sell API to favorite top hotels at the
 * destination, and reports whether a watch is recent. hotelWatch stores the current time under a
 * key derived from the route and dates. isHotelWaching reads that same key back from storage.
 */
package com.eldevan.air.xsell.manager

import com.eldevan.air.models.Route
import com.eldevan.air.models.TravelDates
import com.eldevan.air.xsell.api.xsell.AirXSellApi
import com.eldevan.air.xsell.api.xsell.AirXSellTopHotelsFavoriteRequest
import com.eldevan.api.data.Region
import com.eldevan.api.data.getRegionType
import com.eldevan.logger.Logger
import io.reactivex.Completable
import org.joda.time.LocalDate
import java.util.Calendar

class AirXSellHotelsWatchManagerImpl(
        private val logger: Logger,
        private val api: AirXSellApi,
        private val storage: AirXSellHotelsWatchStorage
): AirXSellHotelsWatchManager {


    override fun hotelWatch(route: Route, travelDates: TravelDates): Completable {

        // Runs when hotelWatch is called, not on subscribe, so the pair reads as watched even if
        // the Completable is never subscribed or the request fails.
        storage.saveWatchedDate(hashForWatch(route, travelDates), Calendar.getInstance().timeInMillis)
        return api.topHotelsFavorite(mapRequest(route, travelDates))
                .onErrorComplete {
                    logger.d("Failed to add hotels watch", it)
                    true
                }
    }

    override fun isHotelWaching(route: Route, travelDates: TravelDates): Boolean  =
            storage.getWatchedDate(hashForWatch(route, travelDates))?.let {
                val nextCalendar = Calendar.getInstance()
                nextCalendar.timeInMillis = it
                val yesterdayCalendar = Calendar.getInstance()
                yesterdayCalendar.add(Calendar.DATE, -1)
                nextCalendar.after(yesterdayCalendar)
            } ?: false

    private fun mapRequest(route: Route, travelDates: TravelDates): AirXSellTopHotelsFavoriteRequest {
        val beginDate = travelDates.departure
        // One-way trips send no end date.
        val endDate: LocalDate? = when(travelDates) {
            is TravelDates.OneWay -> null
            is TravelDates.RoundTrip -> travelDates.`return`
        }
        return AirXSellTopHotelsFavoriteRequest(
                Region.Id(route.destination.code, route.destination.regionType.getRegionType()),
                beginDate,
                endDate
        )
    }

    /**
     * The key is the hash code of the pair as text, so equal route and dates map to the same
     * stored entry.
     */
    private fun hashForWatch(route: Route, travelDates: TravelDates): String =
            RouteTravelDates(route, travelDates).hashCode().toString()


    private data class RouteTravelDates(val route: Route, val travelDates: TravelDates)

}
