package com.eldevan.mountainview.air.shop

import com.eldevan.air.api.solutions.Solutions
import com.eldevan.air.api.solutions.findTrip
import com.eldevan.air.models.shopping.Fare
import com.eldevan.air.models.shopping.Trip
import com.eldevan.air.models.shopping.TripNotFoundException
import com.eldevan.mountainview.models.region.Regions
import com.eldevan.mountainview.models.v2.carrier.Carriers

/**
 * The trip of the fare among the solutions; a fare they don't hold throws TripNotFoundException.
 */
fun getTrip(solutions: Solutions, fareId: Fare.Id, carriers: Carriers, regions: Regions): Trip =
    solutions.findTrip(carriers.carriers, regions.regions, fareId.value)
        ?: throw TripNotFoundException(fareId)
