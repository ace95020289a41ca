/*
 * Builds detailed fare information for one slice of a flight search by combining the latest
 * carriers, regions and search parameters, fetching the shopping solutions for those parameters
 * and picking the flight options that belong to the slice. Each option is reduced to its fare id
 * and the trip reached by its first trip option, and fares with an amenity id become shelves sent
 * in one fare-info request. The reply is joined with the fares, the resolved slice and per-fare
 * badges into a DetailedSliceInfo, and each result or error is wrapped as loadable data keyed by
 * the slice id.
 */
package com.eldevan.mountainview.air.search

import com.eldevan.air.api.prediction.PredictionAndShopProvider
import com.eldevan.air.api.prediction.getSolutions
import com.eldevan.air.api.solutions.FlightOption
import com.eldevan.air.api.solutions.Solutions
import com.eldevan.air.api.solutions.asFare
import com.eldevan.air.api.solutions.fareMap
import com.eldevan.air.api.solutions.sliceMap
import com.eldevan.air.api.solutions.toApiModel
import com.eldevan.air.api.solutions.toFareInfo
import com.eldevan.air.api.solutions.toSlice
import com.eldevan.air.models.Slice
import com.eldevan.air.models.shopping.DetailedSliceInfo
import com.eldevan.air.models.shopping.Fare
import com.eldevan.air.models.shopping.FareInfo
import com.eldevan.air.models.shopping.Trip
import com.eldevan.air.search.FareInfoApi
import com.eldevan.air.search.FareInfoManager
import com.eldevan.air.search.FlightSearchParamsProvider
import com.eldevan.loadable.LoadableData
import com.eldevan.loadable.toLoadableData
import com.eldevan.logger.Logger
import com.eldevan.mountainview.models.region.Regions
import com.eldevan.mountainview.models.v2.carrier.Carriers
import com.eldevan.rxjava.mapNotNullOrEmpty
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables

class FareInfoManagerImpl(
    val logger: Logger,
    val api: FareInfoApi,
    val predictionAndShopProvider: PredictionAndShopProvider,
    val flightSearchParamsProvider: FlightSearchParamsProvider,
    val regionsObservable: Observable<Regions>,
    val carriersObservable: Observable<Carriers>
) : FareInfoManager {
    /**
     * When a fare id is given, the options come from that fare's next options, so the result
     * describes the following slice reached from that fare; without one, the options are those
     * already on the requested slice.
     */
    override fun getSliceInfo(sliceId: Slice.Id, id: Fare.Id?): Observable<LoadableData<Slice.Id, DetailedSliceInfo, Throwable>> {
        // A new emission from any of the three sources starts a fresh lookup, and
        // distinctUntilChanged keeps repeated carriers or regions from doing so; flatMapMaybe
        // merges lookups without cancelling older ones, so an earlier lookup can finish after a
        // later one.
        val o = Observables.combineLatest(
            carriersObservable.distinctUntilChanged(),
            regionsObservable.distinctUntilChanged(),
            flightSearchParamsProvider.getFlightSearchParams()
        )
            .flatMapMaybe { (c, r, params) ->
                predictionAndShopProvider
                    .getSolutionsResponse(params)
                    .mapNotNullOrEmpty { it.getSolutions() }
                    .flatMap { solutionResponse: Solutions ->
                        val fareIdIsNull = id == null
                        // With a fare id, the options are the next options of the matching fare's slice option
                        val options: List<FlightOption> = solutionResponse.options
                            .filter { option -> option.sliceId == sliceId.value }
                            .let { sliceOptions ->
                                if (id != null) {
                                    (solutionResponse.options.firstOrNull { option -> option.fareId == id.value }
                                        as? FlightOption.SliceOption)?.nextOptions
                                        ?: emptyList()
                                } else {
                                    sliceOptions
                                }
                            }

                        // With a fare id the next options are not filtered by slice, so grouping
                        // is what keeps only those on the requested slice later on.
                        val fareIdsBySlice = options.groupBy(keySelector = { Slice.Id(it.sliceId) })
                            .mapValues { (sliceIdKey, value) ->
                                val acceptableTripIds = mutableListOf<Trip.Id>()

                                // Every option in a group already has the key's slice id, so this
                                // check always passes.
                                value.forEach { option ->
                                    if (option.sliceId == sliceIdKey.value) {
                                        // An option whose chain has no trip option adds nothing,
                                        // so its fare later maps to an empty trip list.
                                        option.firstTripOption()?.let { tripOption ->
                                            acceptableTripIds.add(Trip.Id(tripOption.tripId))
                                        }
                                    }
                                }

                                // Each fare keeps only its own option's first trip. For example,
                                // options A (trip t1) and B (trip t2) give A to [t1] and B to
                                // [t2]. A repeated fare id keeps its last entry.
                                value.map { option -> Fare.Id(option.fareId) to acceptableTripIds.filter { it.value == option.firstTripOption()?.tripId } }.toMap()
                            }

                        // This is null when no option lies on the requested slice, for example
                        // when the fare's next options all belong to another slice.
                        val fareIdAndTripIdsBySliceId = fareIdsBySlice[sliceId]
                        val totalSliceCount = fareIdAndTripIdsBySliceId?.keys?.size ?: 0
                        logger.d("there are ${totalSliceCount} Fare.Id to lookup for this slice")

                        // A slice missing from the slice map fails first, before the option check
                        // at the else branch is reached.
                        val slice = solutionResponse.sliceMap[sliceId.value]
                            ?.toSlice(c.carriers, r.regions)
                            ?: return@flatMap Maybe.error(FareInfoManager.FareInfoManagerException("The Slice could not be found for Slice.Id=${sliceId.value}"))

                        if (fareIdAndTripIdsBySliceId != null && fareIdAndTripIdsBySliceId.isNotEmpty()) {
                            // Fare ids absent from the fare map are dropped, so this list can be
                            // shorter than the key count logged above.
                            val fareInfoForId = fareIdAndTripIdsBySliceId.keys
                                .mapNotNull { fareId ->
                                    solutionResponse.fareMap[fareId.value]?.asFare(fareIdIsNull)
                                }

                            val fareMap = solutionResponse.fareMap

                            val fareIdShelfInfos: List<FareInfo.Shelf> = fareIdAndTripIdsBySliceId
                                .mapNotNull { (fareId, tripIds) ->
                                    val tripId = tripIds.firstOrNull()
                                    // Holds at most one amenity id, since each fare yields one
                                    // nullable value.
                                    val amenityIds = listOfNotNull(fareMap[fareId.value]?.asFare(fareIdIsNull)?.amenityId)
                                    // Fares with no amenity id, or with no reachable trip, are
                                    // left out of the request.
                                    if (amenityIds.isNotEmpty() && tripId != null) {
                                        // Each shelf takes its fare's own trip, so in that example
                                        // A uses t1 and B uses t2.
                                        FareInfo.Shelf(tripId, fareId, amenityIds)
                                    } else {
                                        null
                                    }
                                }.toList()

                            // Two shelves count as one distinct entry only when they compare
                            // equal.
                            logger.d("total number of ShelfInfo present: ${fareIdShelfInfos.size}, number distinct: ${fareIdShelfInfos.distinct().size}")

                            // The shelves are turned into the API request model, and the reply is
                            // converted back to the domain FareInfo.
                            api.getFareInfo(
                                com.eldevan.air.api.solutions.FareInfo.Request(fareIdShelfInfos.toApiModel())
                            )
                                .map { it.toFareInfo() }
                                .map { apiModel: FareInfo ->
                                    val badges = options.mapNotNull { option ->
                                        // look for fare badges for each option
                                        val badges = option.upgradePricing.mapNotNull { anUpgradePrice -> anUpgradePrice.fareBadge }
                                        // Only the first badge of an option is kept, and if two
                                        // options share a fare id, toMap keeps the later one.
                                        val fareId = Fare.Id(option.fareId)
                                        if (badges.isNotEmpty()) {
                                            logger.d("found ${badges.size} badges for fareId=${fareId.value}:\n$badges")
                                            fareId to badges.first()
                                        } else {
                                            null
                                        }
                                    }.toMap()
                                    // The badge map is built from all chosen options, not only the
                                    // ones that became shelves.
                                    DetailedSliceInfo(
                                        fareInfoForId,
                                        slice,
                                        apiModel,
                                        badges
                                    )
                                }
                        } else {
                            // Reached when the requested slice has no options, which ends this
                            // lookup with an error instead of an empty result.
                            Maybe.error(FareInfoManager.FareInfoManagerException("The Slice.Id could not be found in the sliceIdAndFareIdToTripIdMap for Slice.Id=${sliceId.value}"))
                        }
                    }
            }
        // Results and errors are both emitted as loadable data tagged with the requested slice id.
        return o.toLoadableData(sliceId)
    }

    companion object {
        @JvmStatic
        fun FlightOption.firstTripOption(): FlightOption.TripOption? {
            return when (this) {
                is FlightOption.TripOption -> this
                is FlightOption.SliceOption -> this.nextOptions.firstOrNull()?.firstTripOption()
            }
        }
    }
}
