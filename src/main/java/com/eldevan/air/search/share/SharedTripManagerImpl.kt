/*
 * Fetches a shared itinerary and resolves it into a trip, publishing the result on two
 * BehaviorSubjects that start out holding Option.none. loadSharedTrip builds a request from the
 * context, asks the ShareDetailsProvider for details, and then uses the first carrier and region
 * maps to find the shared fare among the returned solutions. setSharedTripDetails writes both
 * subjects directly, with no request.
 */
package com.eldevan.air.search.share

import com.eldevan.air.api.data.Carrier
import com.eldevan.air.api.share.model.ShareShopTripRequest
import com.eldevan.air.api.solutions.Solutions
import com.eldevan.air.api.solutions.findTrip
import com.eldevan.air.models.shopping.Trip
import com.eldevan.air.search.ShareDetailsProvider
import com.eldevan.air.search.models.ShareItineraryContext
import com.eldevan.api.data.Region
import com.eldevan.utils.Option

import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

class SharedTripManagerImpl(
    val carriers: Observable<Map<String, Carrier>>,
    val regions: Observable<Map<Region.Id, Region>>,
    val shareDetailsProvider: ShareDetailsProvider,
) : SharedTripManager {

    override val sharedTrip: BehaviorSubject<Option<Trip>> = BehaviorSubject.create()
    override val sharedTripSolutions: BehaviorSubject<Option<Solutions>> = BehaviorSubject.create()

    /**
     * BehaviorSubject.create() holds no value, so seeding Option.none here gives subscribers an
     * immediate empty value instead of silence until a trip arrives.
     */
    init {
        sharedTrip.onNext(Option.none)
        sharedTripSolutions.onNext(Option.none)
    }

    data class TripResult(
        val trip: Trip,
        val solutions: Solutions
    )

    override fun loadSharedTrip(shareItineraryContext: ShareItineraryContext): Maybe<Option<TripResult>> {
        /**
         * Absent carriers become an empty list and a missing mixAndMatchFares flag becomes false,
         * so the request never carries null for these two fields.
         */
        val request = ShareShopTripRequest(
            shareItineraryContext.shopId.value,
            shareItineraryContext.tripId.value,
            shareItineraryContext.fareId.value,
            shareItineraryContext.groupingKey,
            shareItineraryContext.carriers.orEmpty(),
            shareItineraryContext.passengersMap,
            shareItineraryContext.mixAndMatchFares ?: false
        )
        /**
         * The inner block runs only when the provider emits. If the provider completes empty or
         * errors, or if carriers or regions complete before emitting, the returned Maybe completes
         * empty or errors without touching either subject.
         */
        return shareDetailsProvider.getSharedItineraryDetailsToConfirm(request).flatMap { confirmItinerary ->
            // Resolve the shared fare against the first available carriers and regions.
            Maybe.zip(
                carriers.firstElement(),
                regions.firstElement()
            ) { carrierMap, regionMap ->
                val trip = confirmItinerary.solutions?.findTrip(
                    carrierMap,
                    regionMap,
                    shareItineraryContext.fareId.value
                )
                // A miss leaves both subjects at their previous values rather than resetting them
                // to Option.none.
                if (trip != null) {
                    sharedTrip.onNext(Option(trip))
                    val solutions = confirmItinerary.solutions
                    sharedTripSolutions.onNext(if (solutions != null) Option(solutions) else Option.none)
                }
                // When the solutions are null, findTrip is skipped, so trip is null and the result
                // is Option.none. A matched fareId yields Option(TripResult).
                if (trip != null) {
                    Option(TripResult(trip, confirmItinerary.solutions))
                } else {
                    Option.none
                }
            }
        }
    }

    /**
     * The trip is written first, so while this runs, sharedTripSolutions still holds the old
     * solutions until the next line.
     */
    override fun setSharedTripDetails(trip: Trip, solutions: Solutions) {
        sharedTrip.onNext(Option(trip))
        sharedTripSolutions.onNext(Option(solutions))
    }
}
