/*
 * Holds the multicity traveler count in memory. A BehaviorSubject seeded with a default
 * TravelersCount replays the latest value to each new subscriber, and setTravelers pushes
 * replacements.
 */
package com.eldevan.mountainview.air.book.travelers

import com.eldevan.air.models.TravelersCount
import com.eldevan.air.travelers.TravelersCountManager
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

class MulticityTravelersCountManager : TravelersCountManager {

    val travelersCount: BehaviorSubject<TravelersCount> = BehaviorSubject.createDefault(TravelersCount())

    override val travelers: Observable<TravelersCount> = travelersCount

    override fun setTravelers(travelersCount: TravelersCount) {
        this.travelersCount.onNext(travelersCount)
    }
}
