/*
 * Loads nearby-date prices around the search date. NearbyDatesChange resets nearby-date state when
 * the search date moved and works out which dates to show. It then either reuses the existing
 * entries or marks them Loading and fetches each date from the cache or the API. It enqueues a
 * stream that first applies the prepared state via NearbyDatesStartWithChange and then
 * UpdateNearbyDatesChange with the fetched map, while returning the current state unchanged.
 * UpdateNearbyDatesChange drops results whose starting date no longer matches and emits
 * NearbyDateLoadComplete at most once per load.
 */
package com.eldevan.air.search.flights.list

import com.eldevan.air.api.AppPassengersNoZero
import com.eldevan.air.api.GroupingKey
import com.eldevan.air.api.TripGrouping
import com.eldevan.air.api.nearbydates.NearbyDatesRequest
import com.eldevan.air.api.toApiTripFilter
import com.eldevan.air.api.toAppPassengers
import com.eldevan.air.api.toTravelersCount
import com.eldevan.air.models.FlightSearchParams
import com.eldevan.air.models.TravelDates
import com.eldevan.air.models.TravelersCount
import com.eldevan.air.search.SearchFlightsManager
import com.eldevan.air.search.SortedFlightsManager
import com.eldevan.air.search.filters.Filters
import com.eldevan.air.search.filters.toTripFilter
import com.eldevan.air.search.flights.list.NGSFlightListViewModelDelegate.InnerState
import com.eldevan.air.search.nearbydates.NearbyDate
import com.eldevan.air.search.nearbydates.`NearbyDatesProvider$fetchNearbyDatesData$1`
import com.eldevan.air.search.nearbydates.`NearbyDatesProvider$fetchNearbyDatesData$2`
import com.eldevan.air.search.nearbydates.`NearbyDatesProvider$fetchNearbyDatesData$3`
import com.eldevan.air.search.nearbydates.`NearbyDatesProvider$fetchNearbyDatesData$maybeList$1$2`
import com.eldevan.api.data.Region
import com.eldevan.loadable.LoadableData
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables
import io.reactivex.schedulers.Schedulers
import kotlin.jvm.internal.Ref
import org.joda.time.LocalDate

/**
 * The Ref parameters are mutable holders that invoke fills in and then reads back when building
 * the stream; existingDatesRef is only ever set to true here, so once true it stays true for any
 * later invoke sharing the same holder.
 */
class NearbyDatesChange(private val startingDateRef: Ref.ObjectRef<LocalDate?>,
                        private val searchDate: LocalDate,
                        private val owner: NGSFlightListViewModelDelegate,
                        private val resetSelectionRef: Ref.BooleanRef,
                        private val datesRef: Ref.ObjectRef<List<LocalDate>>,
                        private val filters: Filters,
                        private val existingDatesRef: Ref.BooleanRef,
                        private val loadState: LoadableData<SearchFlightsManager.FlightProvider.FlightSearchRunnerParams, SortedFlightsManager.FlightListResponse, Throwable>
) : InnerChange
{
    override fun invoke(currentState: InnerState) = run {
        // Holds the state being prepared; NearbyDatesStartWithChange reads element when it runs,
        // so every edit to it must happen before the stream is enqueued.
        val stateRef = Ref.ObjectRef<InnerState>().apply { element = currentState }
        // Read before any copy so the filter comparison below uses the filters of the incoming
        // state.
        val oldFilters = currentState.currentFilters

        // Defaults to the current starting date and is overwritten below only when the search date
        // moved.
        startingDateRef.element = currentState.startingDate

        // If the flight date has changed, we need to reset everything about nearby dates
        if (currentState.currentDisplayedNearbyDate != searchDate) {
            // Clears the selection in the manager as well, matching selectedNearbyDate = null in
            // the state below.
            owner.nearbyDatesManager?.setSelectedNearbyDate(false)
            stateRef.element = with(stateRef.element) {
                copy(
                        nearbyDates = emptyMap(),
                        selectedNearbyDate = null,
                        lowestPriceString = null,
                        lowestPriceValue = null,
                        startingDate = searchDate,
                        currentDisplayedNearbyDate = searchDate
                )
            }
            // The combined stream later emits startingDateRef.element ?: searchDate, so the new
            // search date becomes the one UpdateNearbyDatesChange checks results against.
            startingDateRef.element = searchDate
            // A true reset makes UpdateNearbyDatesChange reselect the starting date even if
            // something is still selected.
            resetSelectionRef.element = true
        }

        // Determine dates to fetch
        datesRef.element = if (owner.nearbyDatesProvider == null) {
            // With no provider there are no dates to fetch; combined with an empty nearbyDates map
            // and unchanged filters, this takes the reuse path below.
            emptyList()
        } else {
            stateRef.element.startingDate?.let {
                mutableListOf<LocalDate>().apply {
                    // Example: starting date the 10th and today the 9th gives i = 8, bumped to 9;
                    // the backward loop adds 9, the 10th is skipped and the forward loop adds 11
                    // and 12, so the list is [9, 11, 12]. The starting date itself is never in
                    // this list.
                    var i = it.minusDays(2)
                    // LocalDate() is the current date in the default time zone.
                    val today = LocalDate()

                    // don't show dates before today
                    while (i < today) {
                        i = i.plusDays(1)
                    }
                    // show backwards dates
                    while (i < it) {
                        add(i)
                        i = i.plusDays(1)
                    }
                    // skip the start date
                    i = it.plusDays(1)
                    // show remaining dates
                    while (i < it.plusDays(3)) {
                        add(i)
                        i = i.plusDays(1)
                    }
                }
            } ?: emptyList()
        }

        // Determine if there is new dates to fetch
        if (stateRef.element.nearbyDates.keys.toList() == datesRef.element && oldFilters == filters)
            existingDatesRef.element = true
        else
            stateRef.element = with (stateRef.element) {
                // Every wanted date starts as Loading, and the old lowest price is cleared because
                // it no longer matches these dates or filters.
                copy(
                        nearbyDates = datesRef.element.associateWith { NearbyDate.Loading(it) },
                        lowestPriceString = null,
                        lowestPriceValue = null
                )
            }

        // combineLatest never emits when one source is empty, so on the reuse path only
        // NearbyDatesStartWithChange runs and the existing entries stay untouched.
        val mergedFlow = if (existingDatesRef.element)
            Observables.combineLatest(
                    Observable.empty<Map<LocalDate, NearbyDate>>(),
                    Observable.just(startingDateRef.element ?: searchDate),
                    Observable.just(resetSelectionRef.element)
            )
        else {
            // firstElement uses only the current traveler count, so a later change in travelers
            // does not refetch from this stream.
            val nearbyDatesFlow = owner.travelersCountManager.travelers.firstElement().toObservable().flatMap { travelers: TravelersCount ->
                owner.nearbyDatesProvider?.let { nearbyDatesProvider ->
                    val dates = datesRef.element
                    val filter = filters.toTripFilter()
                    val route = loadState.params.route
                    val passengers = travelers.toAppPassengers()
                    // One Maybe per date, each for a one-way search on that date with the same
                    // filter, route and travelers.
                    val maybeList = dates.map { date ->
                        val fetchParams = FlightSearchParams(filter,
                                route,
                                TravelDates.OneWay(date),
                                passengers.toTravelersCount(),
                                null)

                        // A cached response for these exact params is used as is and skips the
                        // network call.
                        val nearbyDateResponse = nearbyDatesProvider.nearbyDateCache.getForDateAndParams(fetchParams)

                        val request = if (nearbyDateResponse != null) {
                            Maybe.just(nearbyDateResponse)
                        } else {
                            // Region type strings "city" and "airport" map to their Region.Type;
                            // any other value, including null, becomes Unknown.
                            val originType = route.origin.regionType
                            val destinationType = route.destination.regionType
                            // Passenger counts of zero are sent as null rather than 0.
                            val requestToGo = NearbyDatesRequest(
                                    GroupingKey(
                                            filter.toApiTripFilter(),
                                            TripGrouping.DateGrouping(
                                                    com.eldevan.api.route.Route(
                                                            Region.Id(
                                                                    route.origin.code,
                                                                    when (originType) {
                                                                        "city" -> Region.Type.City
                                                                        "airport" -> Region.Type.Airport
                                                                        else -> Region.Type.Unknown
                                                                    }
                                                            ),
                                                            Region.Id(
                                                                    route.destination.code,
                                                                    when (destinationType) {
                                                                        "city" -> Region.Type.City
                                                                        "airport" -> Region.Type.Airport
                                                                        else -> Region.Type.Unknown
                                                                    }
                                                            )
                                                    ),
                                                    date,
                                                    null
                                            )
                                    ),
                                    AppPassengersNoZero(
                                            if (passengers.adults == 0) null else passengers.adults,
                                            if (passengers.children == 0) null else passengers.children,
                                            if (passengers.seatedInfants == 0) null else passengers.seatedInfants,
                                            if (passengers.lapInfant == 0) null else passengers.lapInfant
                                    ),
                                    true)
                            // An API error for a date is replaced by the value errorReturn builds
                            // for that date, so one failing date does not fail the whole zip.
                            val errorReturn = `NearbyDatesProvider$fetchNearbyDatesData$maybeList$1$2`(date)
                            nearbyDatesProvider.nearbyDatesApi.getNearbyDateData(requestToGo)
                                    .onErrorReturn { errorReturn(it) }
                        }
                        request
                    }
                    val responsesMapper = `NearbyDatesProvider$fetchNearbyDatesData$2`(filter, route, passengers, nearbyDatesProvider)
                    // zip emits only after every date's Maybe has produced a value; the combined
                    // responses then pass through the two mappers in that order.
                    Maybe.zip(maybeList) { responses -> `NearbyDatesProvider$fetchNearbyDatesData$1`.INSTANCE(responses) }
                            .map { responsesMapper(it) }
                            .map { `NearbyDatesProvider$fetchNearbyDatesData$3`.INSTANCE(it) }
                            .toObservable()
                } ?: Observable.just(emptyMap<LocalDate, NearbyDate>())
            }

            // Both other sources emit one value, so this emits one triple per nearby-dates result,
            // here at most one.
            Observables.combineLatest(nearbyDatesFlow,
                    Observable.just(startingDateRef.element ?: searchDate),
                    Observable.just(resetSelectionRef.element))
        }

        // startWith applies the prepared state (Loading entries, cleared prices) before any
        // fetched results arrive; both subscription and delivery run on the io scheduler.
        mergedFlow
            .map<InnerChange> { (nearbyDates, startingDateToUse, resetSelection) ->
                UpdateNearbyDatesChange(owner, nearbyDates, startingDateToUse, resetSelection)
            }
            .startWith(NearbyDatesStartWithChange(owner, stateRef))
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .also { owner.enqueue(it) }

        // The prepared state is not returned here; it arrives through the enqueued stream.
        owner.asChange(currentState)
    }
}

class NearbyDatesStartWithChange(private val owner: NGSFlightListViewModelDelegate,
                                 private val ref: Ref.ObjectRef<InnerState>) : InnerChange

{
    // Replaces the current state with whatever stateRef holds, discarding changes made to the
    // state since NearbyDatesChange ran.
    override fun invoke(currentState: InnerState) = owner.asChange(ref.element)
}

class UpdateNearbyDatesChange(private val owner: NGSFlightListViewModelDelegate,
                              private val nearbyDates: Map<LocalDate, NearbyDate>,
                              private val startingTravelDate: LocalDate,
                              private val resetSelectedDate: Boolean) : InnerChange
{
    override fun invoke(currentState: InnerState) = run {
        // Results fetched for an older starting date are dropped; e.g. if a fetch began for the
        // 10th but the user then searched the 15th, the 10th's results leave the state unchanged.
        if (startingTravelDate == currentState.startingDate) {
            val nearbyDatesToUse = nearbyDates.toMutableMap()
            var selectedNearbyDate = currentState.selectedNearbyDate
            val startingDate = currentState.startingDate

            // select the starting date when nothing is selected yet or a reset was requested
            if (startingDate != null && (selectedNearbyDate == null || resetSelectedDate)) {
                // The starting date is added as Empty so its position can be found among the
                // sorted dates; e.g. fetched [9, 11, 12] plus 10 sorts to [9, 10, 11, 12], giving
                // index 1.
                nearbyDatesToUse[startingDate] = NearbyDate.Empty(startingDate)
                selectedNearbyDate = nearbyDatesToUse.toList()
                        .sortedBy { it.first }
                        .map { it.first }
                        .indexOf(startingDate)
            }

            val nearbyDatesState = currentState.copy(
                    nearbyDates = nearbyDates,
                    selectedNearbyDate = selectedNearbyDate,
                    startingDate = startingTravelDate
            )

            // Any entry still Loading means some dates have not come back yet.
            val isStillLoading = nearbyDatesState.nearbyDates
                    .values
                    .find { it is NearbyDate.Loading } != null

            // The completion effect fires only once: it needs every date loaded and a lowest price
            // already set, and it sets hasLoadedNearbyDates so later updates skip it.
            if (!nearbyDatesState.hasLoadedNearbyDates
                    && !isStillLoading
                    && nearbyDatesState.lowestPriceString != null
                    && nearbyDatesState.lowestPriceValue != null
            ) {
                val commonArgs = owner.getNearbyDatesCommonArgs(nearbyDatesState)
                owner.nearbyDatesManager?.setNearbyDatesTrackingArgs(commonArgs)

                owner.withEffects(nearbyDatesState.copy(hasLoadedNearbyDates = true),
                        Effect.NearbyDateLoadComplete(commonArgs))
            } else
                owner.asChange(nearbyDatesState)
        } else {
            owner.asChange(currentState)
        }
    }
}
