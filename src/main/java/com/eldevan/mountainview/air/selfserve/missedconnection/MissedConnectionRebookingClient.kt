/*
 * Supplies the missed-connection rebooking flow with two server-backed results: the entry screens
 * for the itinerary, and a list of alternative flights for the route held by the selection
 * manager. Both are RxJava Maybes that join the server response with the first carriers emission,
 * and with regions for flights, to resolve airline names. The entry is assembled once per client
 * and cached. The flight list reads the itinerary context and a route already chosen in the
 * selection manager, so it should be requested only after that choice.
 */
package com.eldevan.mountainview.air.selfserve.missedconnection

import com.eldevan.air.missedconnectionrebook.OnboardingScreen
import com.eldevan.air.missedconnectionrebook.RebookingContextManager
import com.eldevan.air.missedconnectionrebook.RebookingManager
import com.eldevan.air.missedconnectionrebook.RebookingProvider
import com.eldevan.air.missedconnectionrebook.RebookingSelectionManager
import com.eldevan.air.models.SliceDirection
import com.eldevan.air.api.data.stringFormat
import com.eldevan.air.models.Airline
import com.eldevan.air.models.Place
import com.eldevan.air.models.Route
import com.eldevan.air.models.Segment
import com.eldevan.api.data.Region
import com.eldevan.mountainview.models.v2.booking.itinerary.ItinerarySlices
import com.eldevan.mountainview.air.selfserve.toSlice
import com.eldevan.mountainview.api.NewarkApiV2RetrofitService
import com.eldevan.mountainview.models.region.Regions
import com.eldevan.mountainview.models.v2.carrier.Carriers
import io.reactivex.Maybe
import io.reactivex.Observable

class MissedConnectionRebookingClient(
    val carriers: Observable<Carriers>,
    val regions: Observable<Regions>,
    private val entryParams: RebookingManager.RebookingEntryParams,
    val contextManager: RebookingContextManager,
    val selectionManager: RebookingSelectionManager,
    val apiService: NewarkApiV2RetrofitService
) : RebookingProvider {

    /**
     * Cached so every subscriber to getRebookingEntry shares one result. Any error, from the
     * request or from the mapping below, becomes an empty Maybe, so callers cannot tell a failure
     * apart from having no entry.
     */
    private val rebookingEntry: Maybe<RebookingManager.RebookingEntry> =
        apiService.getMissedConnectionRebookingEntry(
            RebookingEntryRequest(
                entryParams.itineraryId.value,
                if (entryParams.sliceDirection == SliceDirection.Outbound) {
                    // Only an Outbound slice is sent as the missed flight; every other direction
                    // is sent as Return.
                    AppMissedConnectionFlight.Missed
                } else {
                    AppMissedConnectionFlight.Return
                }
            )
        ).flatMap {
            // Only the first carriers emission is used; if carriers completes without emitting,
            // the entry is empty.
            carriers.firstElement().map { carrierList ->
                RebookingManager.RebookingEntry(
                    onboarding = with(it.userDisplay.entryScreen) {
                        OnboardingScreen(header, message, items.map { item -> item.toIconizedListItem() }, footer, button.text)
                    },
                    luggageInfo = it.userDisplay.luggageInfoScreen?.run {
                        RebookingManager.LuggageInfoScreen(header, message, items.map { item -> item.toIconizedListItem() }, footer)
                    },
                    returnFlightInfo = it.userDisplay.returnFlightInfoScreen?.run {
                        RebookingManager.ReturnFlightInfoScreen(header, message, items.map { item -> item.toIconizedListItem() }, footer)
                    },
                    connectionsScreenHeader = it.userDisplay.firstStep.let { step ->
                        RebookingManager.RebookingScreenHeader(step.title, step.subTitle)
                    },
                    flightSelectionScreenHeader = it.userDisplay.secondStep.let { step ->
                        RebookingManager.RebookingScreenHeader(step.title, step.subTitle)
                    },
                    slices = it.slices.map { slice ->
                        RebookingManager.SliceInfo(
                            slice = slice.toSlice(carrierList),
                            brand = slice.brandName,
                            segments = slice.segments.map { segment -> segment.toSegment(carrierList) }
                        )
                    }
                )
            }
        }.onErrorResumeNext { _: Throwable ->
            Maybe.empty<RebookingManager.RebookingEntry>()
        }.cache()

    override fun getRebookingEntry(): Maybe<RebookingManager.RebookingEntry> = rebookingEntry

    /**
     * Each call builds a new chain, so cache() shares the result only among subscribers of the
     * same returned Maybe. The slice direction comes from the itinerary context here, not from the
     * entry params.
     */
    override fun getFlightData(): Maybe<RebookingManager.RebookingFlightData> = contextManager.itineraryContext.firstElement()
        .flatMap {
            // Emits once carriers, regions and the shop response have each produced a value, and
            // firstElement keeps that first combination. The route is read from the selection
            // manager when the context emits, so it must be set by then. Errors, including
            // exceptions thrown by the combiner, reach the handler below and become a Failure that
            // carries the cause.
            Observable.combineLatest(
                carriers,
                regions,
                apiService.getMissedConnectionRebookingFlights(
                    RebookingShopRequest(
                        entryParams.itineraryId.value,
                        Region.Id(selectionManager.rebookingRoute.route.origin.code, Region.Type.Airport),
                        Region.Id(selectionManager.rebookingRoute.route.destination.code, Region.Type.Airport),
                        ShopReason.MissedConnection(
                            if (it.sliceDirection == SliceDirection.Outbound) AppMissedConnectionFlight.Missed
                            else AppMissedConnectionFlight.Return
                        )
                    )
                ).toObservable(),
                RebookingFlightSolutionsCombiner<Carriers, Regions, RebookingShopResponse, RebookingManager.RebookingFlightData>()
            ).firstElement()
        }
        .onErrorResumeNext { err: Throwable ->
            Maybe.error(RebookingManager.MissedConnectionFlightListRetrieveFailed.Failure("Failed to load rebooking flight list", err))
        }
        .cache()
}

/**
 * A booked segment as the rebooking screens show it; the booking carries no durations, warnings or
 * cabin name, so those stay empty.
 */
private fun ItinerarySlices.Segment.toSegment(carriers: Carriers) = Segment(
    route = Route(
        origin = Place(Region.Type.Airport.stringFormat, originCityCode, originName),
        destination = Place(Region.Type.Airport.stringFormat, destinationCityCode, destinationName)
    ),
    departure = updatedDeparture,
    arrival = updatedArrival,
    departurePlusDays = departurePlusDays,
    arrivalPlusDays = arrivalPlusDays,
    airline = Airline(
        name = carriers.carriers[marketingAirline.code]?.name ?: marketingAirline.code,
        code = marketingAirline.code
    ),
    flightNumber = marketingAirline.flightNumber.toString(),
    duration = "",
    layoverDuration = null,
    warnings = emptyList(),
    airlineRelatedWarnings = emptyList(),
    cabinClassName = null
)
