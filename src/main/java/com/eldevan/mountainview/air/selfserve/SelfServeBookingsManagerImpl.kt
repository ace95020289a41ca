/*
 * Resolves booking locators for self-serve flows by finding a saved itinerary or fare lock by id,
 * taking only the first emission of each saved-item stream as a Maybe; hotel ids pass through
 * unchanged.
 */
package com.eldevan.mountainview.air.selfserve

import com.eldevan.air.models.Itinerary
import com.eldevan.air.pricefreeze.frozen.FrozenPrice
import com.eldevan.mountainview.models.v2.booking.itinerary.hopperLocator
import com.eldevan.mountainview.utils.SavedItem
import com.eldevan.utils.mapNotEmpty
import com.eldevan.utils.toOption

import io.reactivex.Maybe

class SelfServeBookingsManagerImpl : SelfServeBookingsManager {

    override fun getAirItineraryLocator(id: Itinerary.Id): Maybe<String> {
        return SavedItem.Itineraries.value
            .latest
            .map { itineraries -> itineraries.all.firstOrNull { it.id == id.value }.toOption() }
            .mapNotEmpty { it.hopperLocator()?.locator ?: throw IllegalArgumentException("Missing Hopper locator") }
            .firstElement()
    }

    override fun getAirPriceFreezeItineraryLocator(id: FrozenPrice.Id): Maybe<String> {
        return SavedItem.FareLocks.value
            .latest
            .map { fareLocks -> fareLocks.items.firstOrNull { it.id == id.value }.toOption() }
            .mapNotEmpty { it.id }
            .firstElement()
    }

    override fun getHotelsBookingLocator(id: String): Maybe<String> {
        return Maybe.just(id)
    }
}
