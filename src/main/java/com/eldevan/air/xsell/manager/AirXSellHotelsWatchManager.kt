/*
 * Contract for starting a hotel watch for a route and travel dates, and for checking whether one
 * is active.
 */
package com.eldevan.air.xsell.manager

import com.eldevan.air.models.Route
import com.eldevan.air.models.TravelDates
import io.reactivex.Completable

interface AirXSellHotelsWatchManager {

    fun hotelWatch(route: Route, travelDates: TravelDates): Completable

    fun isHotelWaching(route: Route, travelDates: TravelDates): Boolean

}
