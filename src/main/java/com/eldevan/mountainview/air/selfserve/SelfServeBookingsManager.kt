/*
 * Looks up booking locators for air itineraries, frozen air prices and hotel bookings. Each lookup
 * returns an RxJava Maybe, so a lookup can complete with no locator.
 */
package com.eldevan.mountainview.air.selfserve

import com.eldevan.air.models.Itinerary
import com.eldevan.air.pricefreeze.frozen.FrozenPrice
import io.reactivex.Maybe

interface SelfServeBookingsManager {
    fun getAirItineraryLocator(id: Itinerary.Id): Maybe<String>
    fun getAirPriceFreezeItineraryLocator(id: FrozenPrice.Id): Maybe<String>
    fun getHotelsBookingLocator(id: String): Maybe<String>
}
