/*
 * Holds the traveler count as an observable stream; setTravelers supplies a new value.
 */
package com.eldevan.air.travelers

import com.eldevan.air.models.TravelersCount
import io.reactivex.Observable

interface TravelersCountManager {
    val travelers: Observable<TravelersCount>

    fun setTravelers(travelers: TravelersCount)
}
