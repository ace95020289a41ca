/*
 * Keeps the share-item store free of expired entries by purging before every lookup and after
 * every save; lookups then scan the remaining list for a matching itinerary id.
 */
package com.eldevan.air.share

import com.eldevan.air.models.Itinerary
import org.joda.time.LocalDateTime

class PostBookingShareManager(val flightShareItemStore: FlightShareItemStore) {

    suspend fun deleteExpiredFlightItems(){
        val flightShareItems = flightShareItemStore.getAll()
        // Compares against the current local time, so an item whose expiry equals now counts as
        // expired.
        val itemsExpired = flightShareItems.filter { it.expiryDate <= LocalDateTime() }
        flightShareItemStore.deleteAll(itemsExpired.map { it.itineraryId } as kotlin.collections.ArrayList<Itinerary.Id>)
    }

    suspend fun getFlightShareItem(itineraryId: Itinerary.Id): FlightShareItem? {
        // Purging first means an expired item is never returned, even if still stored.
        deleteExpiredFlightItems()
        val flightShareItems = flightShareItemStore.getAll()
        return flightShareItems.find { it.itineraryId == itineraryId }
    }

    suspend fun isFlightShareItemAvailable(itineraryId: Itinerary.Id): Boolean {
        return getFlightShareItem(itineraryId) != null
    }

    suspend fun save(flightShareItem: FlightShareItem) {
        flightShareItemStore.save(flightShareItem)
        // Purging after saving drops the new item at once if it is already expired.
        deleteExpiredFlightItems()
    }


}
