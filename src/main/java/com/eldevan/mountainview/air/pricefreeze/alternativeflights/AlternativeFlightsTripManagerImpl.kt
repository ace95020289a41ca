/*
 * Builds rated flight lists, single rated slices, pickable slices and trips for price-freeze
 * alternative flights from the flight data held by the context manager. Each member combines the
 * latest regions and carriers maps, reads the current flights, resolves slices and fares by id,
 * and emits only the first result as a Maybe. Outbound lists use every valid option, while inbound
 * lists use the next options of the option whose fare matches the stored fare selection. Each
 * property has a getter, so every read builds a new stream and reads the context manager again.
 */
package com.eldevan.mountainview.air.pricefreeze.alternativeflights

import com.eldevan.air.api.data.Carrier
import com.eldevan.air.api.solutions.FlightOption
import com.eldevan.air.api.solutions.Slice
import com.eldevan.air.api.solutions.findPickableSlice
import com.eldevan.air.api.solutions.findTrip
import com.eldevan.air.api.solutions.toRatedSlice
import com.eldevan.air.models.SliceDirection
import com.eldevan.air.models.shopping.Fare
import com.eldevan.air.models.shopping.PickableSlice
import com.eldevan.air.models.shopping.RatedSlice
import com.eldevan.air.models.shopping.Trip
import com.eldevan.air.models.shopping.outboundFareId
import com.eldevan.air.pricefreeze.alternativeflights.AlternativeFlightsTripManager
import com.eldevan.air.pricefreeze.alternativeflights.PriceFreezeAlternativeFlightsContextManager
import com.eldevan.air.pricefreeze.similarflights.SimilarFlightsManager
import com.eldevan.air.search.SlicePickerManager
import com.eldevan.air.search.TripManager
import com.eldevan.api.data.Region
import com.eldevan.mountainview.air.api.filterOutInvalidFlightOptions
import com.eldevan.tracking.event.trackable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables
import java.util.NoSuchElementException

/**
 * Nothing is emitted until both carriers and regions have produced a value. If either completes
 * without emitting, combineLatest completes and the Maybe ends empty.
 */
class AlternativeFlightsTripManagerImpl(
    val priceFreezeAlternativeFlightsContextManager: PriceFreezeAlternativeFlightsContextManager,
    val carriers: Observable<Map<String, Carrier>>,
    val regions: Observable<Map<Region.Id, Region>>
) : SlicePickerManager,
    TripManager,
    AlternativeFlightsTripManager {

    /**
     * The fare selection is read inside the combiner, so a missing selection becomes an error on
     * the Maybe, not an exception at property access. If no option matches, first throws
     * NoSuchElementException. If the match is not a SliceOption, the cast gives null and the
     * missing slice option error is thrown.
     */
    override val inboundFlights: Maybe<SimilarFlightsManager.SimilarFlights> get() =
        Observables.combineLatest(
            regions,
            carriers
        ) { regions, carriers ->

            val flights = priceFreezeAlternativeFlightsContextManager.alternativeFlights.flights.filterOutInvalidFlightOptions()

            val outBoundFareId = priceFreezeAlternativeFlightsContextManager.fareSelection?.fareId
                ?: throw IllegalArgumentException("Missing outbound fare id")

            // Indexing by id lets each option resolve its slice and fare directly. With duplicate
            // ids, toMap keeps the last pair.
            val slices: Map<String, Slice> = flights.slices.map { Pair(it.id, it) }.toMap()
            val fares: Map<String, com.eldevan.air.api.solutions.Fare> = flights.fares.map { Pair(it.id, it) }.toMap()

            // Inbound flights are the next options of the selected outbound slice option
            val option: FlightOption.SliceOption? = flights.options.first { it.fareId == outBoundFareId.value } as? FlightOption.SliceOption

            // For example, if the selected fare matches an option with three next options, the
            // result holds three inbound rated slices, in the same order as those next options. A
            // single unresolved slice or fare id fails the whole list.
            return@combineLatest option?.let {
                SimilarFlightsManager.SimilarFlights(
                    ArrayList(it.nextOptions.map { option ->
                        val slice = slices[option.sliceId] ?: throw IllegalArgumentException("Slice with id '${option.sliceId}' not found")
                        val fare = fares[option.fareId] ?: throw IllegalArgumentException("Fare with id '${option.fareId}' not found")
                        slice.toRatedSlice(
                            outbound = false,
                            fare = fare,
                            carriers = carriers,
                            regions = regions,
                            flightOptionTrackable = trackable { putAll(option.trackingProperties) }
                        )
                    })
                )
            } ?: throw  IllegalArgumentException("Missing slice option for fare '${outBoundFareId.value}'")
        }.firstElement()

    /**
     * Unlike inboundFlights, a missing fare selection throws as soon as the getter runs, before
     * any subscription. These flights are not passed through filterOutInvalidFlightOptions, so an
     * option removed from the lists can still be found here.
     */
    override val outboundFlight: Maybe<RatedSlice> get() {

        val fareSelection = priceFreezeAlternativeFlightsContextManager.fareSelection
            ?: throw IllegalArgumentException("Missing fare selection")

        val fareId = fareSelection.outboundFareId

        return Observables.combineLatest(
            regions,
            carriers
        ) { regions, carriers ->

            val flights = priceFreezeAlternativeFlightsContextManager.alternativeFlights.flights

            val slices: Map<String, Slice> = flights.slices.map { Pair(it.id, it) }.toMap()
            val fares: Map<String, com.eldevan.air.api.solutions.Fare> = flights.fares.map { Pair(it.id, it) }.toMap()

            // The first option whose fare id equals the selection is used. Its fare is looked up
            // by the same id, and its slice by the option's slice id.
            for (o in flights.options) {
                if (o.fareId == fareId.value) {
                    val option: FlightOption = o
                    val fare = fares[fareId.value]
                        ?: throw IllegalArgumentException("Missing fare for fare id '${fareId.value}' ")
                    val slice = slices[option.sliceId]
                        ?: throw IllegalArgumentException("Missing slice for fare id '${fareId.value}' ")

                    return@combineLatest slice.toRatedSlice(
                        outbound = true,
                        fare = fare,
                        carriers = carriers,
                        regions = regions,
                        flightOptionTrackable = trackable { putAll(option.trackingProperties) }
                    )
                }
            }

            // This is reached only when no option carries the selected fare id. An exception
            // thrown inside the combiner reaches the subscriber as an error on the Maybe.
            throw NoSuchElementException("Collection contains no element matching the predicate.")
        }.firstElement()
    }

    /**
     * Each filtered option becomes an outbound rated slice, kept in option order. The tracking
     * properties of each option travel with its slice.
     */
    override val outboundFlights: Maybe<SimilarFlightsManager.SimilarFlights> get() {
        return Observables.combineLatest(
            regions,
            carriers
        ) { regions, carriers ->
            val flights = priceFreezeAlternativeFlightsContextManager.alternativeFlights.flights.filterOutInvalidFlightOptions()

            val slices: Map<String, Slice> = flights.slices.map { Pair(it.id, it) }.toMap()
            val fares: Map<String, com.eldevan.air.api.solutions.Fare> = flights.fares.map { Pair(it.id, it) }.toMap()
            val options: List<FlightOption> = flights.options

            SimilarFlightsManager.SimilarFlights(
                ArrayList(options.map { option ->
                    val slice = slices[option.sliceId] ?: throw IllegalArgumentException("Slice with id '${option.sliceId}' not found")
                    val fare = fares[option.fareId] ?: throw IllegalArgumentException("Fare with id '${option.fareId}' not found")
                    slice.toRatedSlice(
                        outbound = true,
                        fare = fare,
                        carriers = carriers,
                        regions = regions,
                        flightOptionTrackable = trackable { putAll(option.trackingProperties) }
                    )
                })
            )
        }.firstElement()
    }

    /**
     * Searches the unfiltered flights. Whatever findPickableSlice returns for the given fare id
     * and direction is emitted once.
     */
    override fun getPickableSlice(fareId: Fare.Id, sliceDirection: SliceDirection): Maybe<PickableSlice> {
        return Observable.combineLatest(
            carriers,
            regions
        ) { carriers, regions ->
            priceFreezeAlternativeFlightsContextManager.alternativeFlights.flights.findPickableSlice(
                carriers = carriers,
                regions = regions,
                fareId = fareId.value,
                sliceDirection = sliceDirection
            )
        }.firstElement()
    }

    /**
     * A null from findTrip is turned into an IllegalArgumentException, so the Maybe errors instead
     * of completing empty.
     */
    override fun getTrip(fareId: Fare.Id): Maybe<Trip> {
        return Observable.combineLatest(
            carriers,
            regions
        ) { carriers, regions ->
            priceFreezeAlternativeFlightsContextManager.alternativeFlights.flights.findTrip(
                carriers = carriers,
                regions = regions,
                fareId = fareId.value
            ) ?: throw IllegalArgumentException("Can't find trip with fare id '${fareId.value}'")
        }.firstElement()
    }
}
