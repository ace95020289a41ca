/*
 * Declares the shared-trip contract: two subjects replay the current trip and its solutions, which
 * are filled either by loading a share context or by being set directly.
 */
package com.eldevan.air.search.share

import com.eldevan.air.api.solutions.Solutions
import com.eldevan.air.models.shopping.Trip
import com.eldevan.air.search.models.ShareItineraryContext
import com.eldevan.utils.Option

import io.reactivex.Maybe
import io.reactivex.subjects.BehaviorSubject

interface SharedTripManager {

    val sharedTrip: BehaviorSubject<Option<Trip>>
    val sharedTripSolutions: BehaviorSubject<Option<Solutions>>

    fun loadSharedTrip(shareItineraryContext: ShareItineraryContext): Maybe<Option<SharedTripManagerImpl.TripResult>>

    fun setSharedTripDetails(trip: Trip, solutions: Solutions)
}
