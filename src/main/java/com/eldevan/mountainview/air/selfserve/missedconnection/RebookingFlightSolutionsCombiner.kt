/*
 * Turns a rebooking shop response into flight data and resolves names through carriers and
 * regions; it serves as the combining function for three streams. Its inputs are cast unchecked to
 * Carriers, Regions and RebookingShopResponse, and the result is cast to R. It therefore works
 * only with those input types and an R that RebookingFlightData fits; other types fail with a
 * ClassCastException.
 */
package com.eldevan.mountainview.air.selfserve.missedconnection

import com.eldevan.air.api.solutions.FlightOption
import com.eldevan.air.api.solutions.toSegments
import com.eldevan.air.api.solutions.toSlice
import com.eldevan.air.api.solutions.toWarnings
import com.eldevan.air.missedconnectionrebook.RebookingManager
import com.eldevan.air.models.shopping.Fare
import com.eldevan.air.models.shopping.Trip
import com.eldevan.air.models.shopping.TripReference
import com.eldevan.mountainview.models.region.Regions
import com.eldevan.mountainview.models.v2.carrier.Carriers
import com.eldevan.tracking.event.trackable
import io.reactivex.functions.Function3

class RebookingFlightSolutionsCombiner<T1 : Any, T2 : Any, T3 : Any, R : Any> : Function3<T1, T2, T3, R> {

    override fun apply(
        t1: T1,
        t2: T2,
        t3: T3
    ): R {
        val carriers = t1 as Carriers
        val regions = t2 as Regions
        val response = t3 as RebookingShopResponse

        // NoSolutions and Unknown both map to NoAvailableFlights; only Success produces tabs.
        return when (val solutions = response.solutionResponse) {
            is RebookingSolutionResponse.NoSolutions ->
                RebookingManager.RebookingFlightData.NoAvailableFlights

            is RebookingSolutionResponse.Success -> {
                // Assumes a MissedConnection user display, and any other display type throws here.
                // The snackbar text is null when there is no snackbar.
                RebookingManager.RebookingFlightData.Available(
                    (response.userDisplay as ShopUserDisplay.MissedConnection).snackbar?.text,
                    solutions.tabs.map { tab ->
                        val tripOptions = tab.solutions.options.filterIsInstance<FlightOption.TripOption>()
                        // Options other than TripOption are dropped, so a tab can end up with an
                        // empty flight list. Each trip option must name a slice in its tab, or
                        // first throws NoSuchElementException.
                        RebookingManager.FlightListTab(
                            tab.date,
                            tab.label,
                            tripOptions.map { tripOption ->
                                val slice = tab.solutions.slices.first { it.id == tripOption.sliceId }

                                // Fares are keyed by id for the brand lookup. A fare id that is
                                // missing from the map leaves the brand null.
                                val fareMap = tab.solutions.fares.associateBy { it.id }

                                RebookingManager.RebookingFlight(
                                    slice = slice.toSlice(carriers.carriers, regions.regions),
                                    tripReference = TripReference(
                                        Trip.Id(tripOption.tripId),
                                        Fare.Id(tripOption.fareId)
                                    ),
                                    brand = fareMap[tripOption.fareId]?.brandName,
                                    segments = slice.segments.toSegments(
                                        carriers.carriers,
                                        regions.regions,
                                        null
                                    ),
                                    warnings = slice.warnings.toWarnings()
                                )
                            }
                        )
                    },
                    response.trackingProperties?.let {
                        // Reached only when tracking properties are present; otherwise the
                        // tracking argument is null.
                        trackable(TrackingPropertiesTrackable(it))
                    }
                )
            }

            is RebookingSolutionResponse.Unknown ->
                RebookingManager.RebookingFlightData.NoAvailableFlights
        } as R
    }

}
