/*
 * Suspending storage for flight share items: save one, read them all, or delete those matching
 * itinerary ids.
 */
package com.eldevan.air.share

import com.eldevan.air.models.Itinerary
import com.eldevan.cache.UserManagedCache

interface FlightShareItemStore : UserManagedCache {

    suspend fun save(item: FlightShareItem)

    suspend fun getAll(): List<FlightShareItem>
    suspend fun deleteAll(ids: kotlin.collections.ArrayList<Itinerary.Id>)

}
