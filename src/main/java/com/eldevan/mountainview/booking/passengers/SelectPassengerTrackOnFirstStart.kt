/*
 * Treats an emitted value as a passenger list and reports the passenger count, the frequent flyer
 * membership total and the source to the tracker.
 */
package com.eldevan.mountainview.booking.passengers

import com.eldevan.air.travelers.PassengerTracker
import com.eldevan.mountainview.booking.passengers.api.Passenger

class SelectPassengerTrackOnFirstStart(private val tracker: PassengerTracker, private val trackerSource: String):
        Function1<Any?, Unit> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(t: Any?) {
        val passengers = t as List<Passenger>
        // A null membership list counts as zero, so passengers with 2 memberships and null
        // memberships give a total of 2.
        val frequentFlyerCount = passengers.fold(0) { count, passenger -> count + (passenger.frequentFlyerMemberships?.size ?: 0) }
        tracker.viewTravelers(frequentFlyerCount, passengers.size, trackerSource)
    }

}
