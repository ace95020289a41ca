package com.eldevan.mountainview.air.search

import com.eldevan.air.api.solutions.Solutions
import com.eldevan.air.api.solutions.findTrip
import com.eldevan.air.models.shopping.Fare
import com.eldevan.air.models.shopping.Trip
import com.eldevan.air.models.shopping.TripNotFoundException
import com.eldevan.mountainview.models.region.Regions
import com.eldevan.mountainview.models.v2.carrier.Carriers
import kotlin.jvm.internal.Lambda

/**
 * Finds the [Trip] referenced by the given [fareId] in the given [Solutions].
 * The function [invoke] will throw a [TripNotFoundException] exception if not found.
 */
class TripFinder(
    private val carriers: Carriers,
    private val regions: Regions,
    private val fareId: Fare.Id
) : Lambda<Trip>(1), Function1<Solutions, Trip> {
    override fun invoke(it: Solutions): Trip {
        // A null from findTrip means no trip in these solutions matches fareId. It becomes
        // TripNotFoundException, so callers always get a non-null Trip.
        return it.findTrip(
            carriers.carriers,
            regions.regions,
            fareId.value
        ) ?: throw TripNotFoundException(fareId)
    }
}
