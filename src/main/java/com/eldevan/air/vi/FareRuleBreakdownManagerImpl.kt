/*
 * Resolves a fare id into the segment amenities shown for its rules. getFareRulesBreakdown reads
 * the solutions response for the current search and finds the matching fare and option. It picks
 * opaque amenity keys from the fare's sliced shelf properties and hands each key to
 * getSegmentAmenities, which waits for the regions Maybe before asking the amenities manager.
 * Every step is a Maybe, so a missing option or an empty regions source ends the chain empty, not
 * with an error.
 */
package com.eldevan.air.vi

import com.eldevan.air.api.prediction.PredictionAndShopProvider
import com.eldevan.air.api.prediction.SolutionsResponse
import com.eldevan.air.api.solutions.FlightOption
import com.eldevan.air.search.AmenitiesByIDManager
import com.eldevan.air.search.FlightSearchParamsProvider
import com.eldevan.air.search.models.SegmentAmenity

import io.reactivex.Maybe

class FareRuleBreakdownManagerImpl(
    private val amenitiesByIDManager: AmenitiesByIDManager,
    private val regionsObservable: RegionsObservable,
    private val predictionAndShopProvider: PredictionAndShopProvider,
    private val searchParamsProvider: FlightSearchParamsProvider,
) : FareRuleBreakdownManager {

    /**
     * isAllTrip matters only when the matched option is a trip option. A slice option always uses
     * the first shelf property's key.
     */
    override fun getFareRulesBreakdown(
        fareId: String,
        isAllTrip: Boolean,
    ): Maybe<List<SegmentAmenity>> {
        // A failed lookup becomes ErrorData, which ofType then drops, so errors and non-success
        // responses complete empty rather than erroring.
        return predictionAndShopProvider.getSolutionsResponse(searchParamsProvider.flightSearchParams)
            .onErrorReturn { SolutionsResponse.ErrorData(null) }
            .ofType(SolutionsResponse.Success::class.java)
            .flatMap { solutionsSuccess ->
                val fare = solutionsSuccess.solutions.fares.find { fare -> fare.id == fareId }
                val originalOptions = solutionsSuccess.solutions.options

                // Trip options nested under slice options are searched before the top-level options
                val options =
                    originalOptions
                        .filterIsInstance<FlightOption.SliceOption>()
                        .flatMap { sliceOption -> sliceOption.nextOptions }
                        .map { it as FlightOption.TripOption } + originalOptions

                // Trip options from slices come first in the list, so one of them wins over a
                // top-level option with the same fareId. With no match, the result completes empty
                // and no amenity lookup runs.
                val option = options.find { it.fareId == fareId }
                    ?: return@flatMap Maybe.empty<List<SegmentAmenity>>()
                when (option) {
                    is FlightOption.TripOption -> {
                        if (isAllTrip) {
                            // The start key comes from the last shelf property, not the first.
                            // With no matching fare it becomes an empty key.
                            val startOpaqueAmenitiesKey =
                                fare?.slicedShelfProperties?.last()?.opaqueAmenitiesKey.orEmpty()
                            val returnOpaqueAmenitiesKey =
                                fare?.slicedShelfProperties?.first()?.opaqueAmenitiesKey
                            // A single shelf property, or equal keys at both ends, needs only one
                            // lookup.
                            if (startOpaqueAmenitiesKey == returnOpaqueAmenitiesKey) {
                                getSegmentAmenities(startOpaqueAmenitiesKey)
                            } else {
                                // The lookups run one after the other. If the start lookup
                                // completes empty, the return lookup never runs and the whole
                                // result is empty.
                                getSegmentAmenities(startOpaqueAmenitiesKey)
                                    .flatMap { startAmenities ->
                                        if (returnOpaqueAmenitiesKey != null) {
                                            // Return amenities are placed first. With first key A
                                            // and last key B, B is fetched first and the result is
                                            // A's amenities followed by B's.
                                            getSegmentAmenities(returnOpaqueAmenitiesKey)
                                                .map { returnAmenities ->
                                                    returnAmenities + startAmenities
                                                }
                                        } else {
                                            Maybe.just(startAmenities)
                                        }
                                    }
                            }
                        } else {
                            getSegmentAmenities(
                                fare?.slicedShelfProperties?.last()?.opaqueAmenitiesKey ?: ""
                            )
                        }
                    }

                    is FlightOption.SliceOption -> {
                        getSegmentAmenities(
                            fare?.slicedShelfProperties?.first()?.opaqueAmenitiesKey ?: ""
                        )

                    }
                }
            }
    }

    /**
     * This emits only after the regions emit, but the list depends only on key. If the regions
     * complete empty, no lookup happens.
     */
    private fun getSegmentAmenities(key: String): Maybe<List<SegmentAmenity>> {
        return regionsObservable.getAll().flatMap { regions ->
            amenitiesByIDManager.amenitiesByIds(key)
                .map { lookup ->
                    lookup
                }
        }
    }
}
