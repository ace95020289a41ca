/*
 * Serves multicity shop data, one slice at a time, to the search, slice picker, trip and
 * fare-detail managers and to the flow consumer. Every method reads slice params from
 * MulticityShopManager and fetches solutions through getMulticitySolutionsResponse; all but the
 * flow also pair them with the latest carriers and regions. Flight and pickable-slice loading use
 * only the current slice's params and tag results with SlicePart.Multicity built from sliceIndex
 * and oneWayShopIds.size. Trip and fare-detail loading instead send one request per slice with its
 * stored selection, zip the answers and merge them into one multicity result.
 */
package com.eldevan.mountainview.air.shop.multicity.provider

import com.eldevan.air.api.prediction.PredictionAndShopProvider
import com.eldevan.air.api.prediction.getSolutions
import com.eldevan.air.api.prediction.solutions
import com.eldevan.air.api.solutions.Solutions
import com.eldevan.air.models.SliceDirection
import com.eldevan.air.models.SlicePart
import com.eldevan.air.models.TripDates
import com.eldevan.air.models.TripType
import com.eldevan.air.models.shopping.Fare
import com.eldevan.air.models.shopping.PickableSlice
import com.eldevan.air.models.shopping.Trip
import com.eldevan.air.models.shopping.TripNotFoundException
import com.eldevan.air.models.shopping.TripReference
import com.eldevan.air.search.FareDetailsManager
import com.eldevan.air.search.SearchFlightsManager
import com.eldevan.air.search.SlicePickerManagerImpl
import com.eldevan.air.search.TripManagerImpl
import com.eldevan.air.search.flow.FlowProvider
import com.eldevan.mountainview.air.search.processForFlightProvider
import com.eldevan.mountainview.air.search.processForPickableSliceProvider
import com.eldevan.mountainview.air.shop.getOneWayTripFareDetails
import com.eldevan.mountainview.air.shop.getTrip
import com.eldevan.mountainview.air.shop.multicity.manager.MulticityShopManager
import com.eldevan.mountainview.models.region.Regions
import com.eldevan.mountainview.models.v2.carrier.Carriers
import com.eldevan.remote_ui.core.flow.Flow
import com.eldevan.rxjava.mapNotNullOrEmpty
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables

/**
 * Carriers and regions stay observables so each load reads their values at call time. The shop
 * manager owns the slice params, the selections, the current slice index and the count of shop ids
 * used as the slice total.
 */
class MulticityFlightProvider(
    private val carriers: Observable<Carriers>,
    private val regions: Observable<Regions>,
    private val multicityShopManager: MulticityShopManager,
    private val predictionAndShopProvider: PredictionAndShopProvider,
) : SearchFlightsManager.FlightProvider,
    SlicePickerManagerImpl.PickableSliceProvider,
    TripManagerImpl.TripProvider,
    SearchFlightsManager.FareDetailProvider,
    FlowProvider {

    override val flow: Maybe<Flow>
        get() {
            // Takes the params half of the last (params, selection) pair, so the flow comes from
            // the last slice's response; an empty list makes last() throw before any request is
            // sent.
            val params = multicityShopManager.getAllShopMulticitySliceParamsWithSelections().last().first
            // The flow is read from the solutions wrapper, so the Maybe only yields when both
            // solutions and their flow are present.
            return predictionAndShopProvider.getMulticitySolutionsResponse(params)
                .mapNotNullOrEmpty { it.getSolutions()?.flow }
        }

    override fun loadFlights(outboundFareId: Fare.Id?): Observable<SearchFlightsManager.FlightProvider.FlightSearchRunner> {
        // Every slice is searched as a one-way outbound, so there is never an outbound fare to
        // carry over and a non-null id is rejected.
        if (outboundFareId != null) {
            throw Exception("Multicity shop only works with one way outbound flight, so outboundFareId has to be null")
        }
        // No runner is built until both carriers and regions have emitted; afterwards each new
        // distinct value of either builds a new runner with a fresh request, while repeated equal
        // values start nothing.
        return Observables.combineLatest(
            carriers.distinctUntilChanged(),
            regions.distinctUntilChanged(),
        ) { carriers, regions ->
            val outboundFareId = null
            // Read inside the combiner, so each rebuilt runner uses the manager's current slice
            // params, not those from when loadFlights was called.
            val p =
                multicityShopManager.getShopMulticitySliceParamsInternal()

            val predictionsProcessForFlightProvider = predictionAndShopProvider.getMulticitySolutionsResponse(p).processForFlightProvider(
                carriers = carriers,
                regions = regions,
                outboundFareId = outboundFareId,
                providerName = "MultiCityFlightProvider"
            )

            // The slice is described as its own one-way trip on its travel date; for example
            // sliceIndex 1 with three shop ids gives SlicePart.Multicity(1, 3).
            SearchFlightsManager.FlightProvider.FlightSearchRunner(
                params = SearchFlightsManager.FlightProvider.FlightSearchRunnerParams(
                    route = p.searchParams.route,
                    travelDate = p.searchParams.travelDate,
                    tripDates = TripDates.OneWay(p.searchParams.travelDate),
                    tripFilter = p.searchParams.tripFilter,
                    slicePart = SlicePart.Multicity(
                        currentSliceIndex = multicityShopManager.sliceIndex,
                        totalSlices = multicityShopManager.oneWayShopIds.size
                    ),
                    rebookingFlow = null
                ),
                predictionsProcessForFlightProvider
            )

        }
    }


    override fun loadPickableSlice(
        fareId: Fare.Id,
        sliceDirection: SliceDirection
    ): Maybe<PickableSlice> {

        // Multicity slices have no return leg, so only Outbound is accepted, and Outbound is what
        // is passed on below.
        if (sliceDirection == SliceDirection.Return) {
            throw Exception("Multicity shop only works with one way outbound flight, so trip part has to be outbound")
        }

        // firstElement keeps only the first carriers and regions pair, so later changes never
        // reload the slice, and the result stays empty if either source never emits.
        return Observables.combineLatest(carriers, regions) { c, r ->
            c to r
        }
            .firstElement()
            .flatMap { (carriers, regions) ->
                val p =
                    multicityShopManager.getShopMulticitySliceParamsInternal()

                // Uses the current slice's params only, the same as loadFlights, so the fare id
                // must belong to the slice now being shopped.
                predictionAndShopProvider.getMulticitySolutionsResponse(p).processForPickableSliceProvider(
                    carriers = carriers,
                    regions = regions,
                    fareId = fareId,
                    sliceDirection = SliceDirection.Outbound,
                    slicePart = SlicePart.Multicity(
                        currentSliceIndex = multicityShopManager.sliceIndex,
                        totalSlices = multicityShopManager.oneWayShopIds.size
                    )
                )
            }
    }


    /**
     * Builds the full multicity trip by looking up, in each slice's own solutions, the fare stored
     * in that slice's selection.
     */
    override fun loadTrip(fareId: Fare.Id): Maybe<Trip> {
        return Observables.combineLatest(carriers, regions)
            .firstElement()
            .flatMap { (carriers, regions) ->
                val maybeList = multicityShopManager.getAllShopMulticitySliceParamsWithSelections()
                    .map { (params, tripReference) ->
                        predictionAndShopProvider.getMulticitySolutionsResponse(params)
                            .mapNotNullOrEmpty { it.solutions }
                            .map { solutions -> getTrip(solutions, tripReference.fareId, carriers, regions) }
                    }

                // Each Maybe is untyped in the zip, hence the casts. The result is empty if any
                // slice's trip is empty, and fails if any fails. The merged trip keeps the last
                // slice's fields, collects every slice's rated slices in slice order (three slices
                // give three slices), and takes booking properties from the first slice.
                Maybe.zip(maybeList) { tripsAny ->
                    tripsAny.map { it as Trip }
                        .let { trips ->
                            // One trip per searched slice, merged into the last one
                            trips.last().copy(
                                ratedSlices = trips.flatMap { trip -> trip.ratedSlices },
                                bookingProperties = trips.first().bookingProperties
                            )
                        }
                }
            }
    }

    /**
     * Builds fare details for the whole itinerary: each slice's selected trip id and fare id are
     * looked up in that slice's solutions, and a failed lookup throws TripNotFoundException inside
     * map, which fails the whole Maybe.
     */
    override fun loadFareDetailsForTrip(tripReference: TripReference): Maybe<FareDetailsManager.TripFareDetails> =
        Observables.combineLatest(carriers, regions).firstElement()
            .flatMap { (carriers, regions) ->

                val maybeList = multicityShopManager.getAllShopMulticitySliceParamsWithSelections()
                    .map { (params, selection) ->
                        predictionAndShopProvider.getMulticitySolutionsResponse(params)
                            .mapNotNullOrEmpty { it.getSolutions() }
                            .map { solutions ->
                                solutions.getOneWayTripFareDetails(
                                    tripId = selection.tripId,
                                    fareId = selection.fareId,
                                    carriers = carriers,
                                    regions = regions,
                                    rowsResponse = null
                                ) ?: throw TripNotFoundException(
                                    tripId = selection.tripId,
                                    fareId = selection.fareId
                                )
                            }
                    }

                // The zip is empty if any slice's details are empty. Each slice keeps only its
                // first restriction, re-tagged by its position in the zipped list; three slices
                // give Multicity(0, 3), Multicity(1, 3) and Multicity(2, 3). An empty restriction
                // list makes first() throw and fails the result.
                Maybe.zip(maybeList) { tripsFareDetailsAny ->
                    tripsFareDetailsAny.map { it as FareDetailsManager.TripFareDetails }
                        .let { tripFareDetailsList ->
                            tripFareDetailsList.mapIndexed { index, tripFareDetails ->
                                val restrictions = tripFareDetails
                                    .baseFare
                                    .restrictions
                                    .first() // Since this was searched as a one way, there should be just one
                                    .copy(slicePart = SlicePart.Multicity(index, tripFareDetailsList.size))
                                // The restriction list is paired with the last slice's details.
                                // Those details supply every field of the merged result except the
                                // restrictions, and the trip type, which is set to MultiCity.
                                restrictions
                            } to tripFareDetailsList.last()
                        }
                        .let { (newRestrictionList, previousTripFareDetails) ->
                            previousTripFareDetails.copy(
                                baseFare = previousTripFareDetails.baseFare.copy(
                                    restrictions = newRestrictionList
                                ),
                                tripType = TripType.MultiCity
                            )
                        }
                }
            }
}
