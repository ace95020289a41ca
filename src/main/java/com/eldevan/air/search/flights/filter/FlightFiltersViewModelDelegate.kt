/*
 * Builds the filter screen for one flight slice and keeps a live flight count on its button while
 * the user edits. Saved filters and the airports list are loaded once. The sorted flight list is
 * searched again each time the working copy of the filters in localFiltersSubject changes. Every
 * input stream is turned into a function that copies InnerState and is queued with enqueue.
 * mapState shows Loading until every InnerState field is present, then builds the filter items,
 * whose handlers copy currentFilters, push the copy to localFiltersSubject and, for most filters,
 * emit FilterChanged. Outbound stop, layover and fare edits also go to tripFilterProvider, and the
 * button saves both filters and trip filter before emitting ApplyFilters.
 */
package com.eldevan.air.search.flights.filter

import com.eldevan.air.models.Airline
import com.eldevan.air.models.Place
import com.eldevan.air.models.SliceDirection
import com.eldevan.air.models.TripFilter
import com.eldevan.air.models.shopping.Fare
import com.eldevan.air.search.R
import com.eldevan.air.search.SearchFlightsManager
import com.eldevan.air.search.SortedFlightsManager
import com.eldevan.air.search.TripFilterProvider
import com.eldevan.air.search.filters.FilterName
import com.eldevan.air.search.filters.Filters
import com.eldevan.air.search.filters.FlightFiltersManager
import com.eldevan.air.search.filters.mergeWith
import com.eldevan.air.search.filters.toLayoverTripFilter
import com.eldevan.databinding.TextResource
import com.eldevan.databinding.textValue
import com.eldevan.loadable.LoadableData
import com.eldevan.loadable.Loading
import com.eldevan.loadable.Success
import com.eldevan.mountainview.models.airport.Airports
import com.eldevan.mountainview.mvi.base.BaseMviDelegate
import com.eldevan.mountainview.mvi.base.Change
import com.eldevan.mountainview.mvi.utils.runWith
import com.eldevan.mountainview.views.LoadableCta
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.ofType
import io.reactivex.subjects.BehaviorSubject

/**
 * A null outboundFareId selects the outbound slice and a non-null one the return slice. Edits to
 * the trip filter go to tripFilterProvider as they happen, and they are copied to
 * persistedTripFilterProvider only when onCtaClick runs.
 */
class FlightFiltersViewModelDelegate(
        private val outboundFareId: Fare.Id?,
        private val flightFiltersManager: FlightFiltersManager,
        private val sortedFlightsManager: SortedFlightsManager,
        private val tripFilterProvider: TripFilterProvider,
        initialTripFilter: TripFilter,
        private val persistedTripFilterProvider: TripFilterProvider,
        airports: Observable<Airports>,
        private val filtersExperimentsManager: FiltersExperimentsManager
) : BaseMviDelegate<FlightFiltersViewModelDelegate.InnerState, State, Effect>() {

    internal val localFiltersSubject = BehaviorSubject.createDefault(Filters())

    /**
     * The slice is fixed for the delegate's lifetime, and every branch below that depends on it
     * reads this value.
     */
    private val sliceDirection = if (outboundFareId == null) SliceDirection.Outbound else SliceDirection.Return

    /**
     * Every field starts null and is filled by its own queued stream. mapState treats any
     * remaining null as still loading, so the order in which the streams arrive does not matter.
     */
    data class InnerState(
            val searchListState: LoadableData<SearchFlightsManager.FlightProvider.FlightSearchRunnerParams, SortedFlightsManager.FlightListResponse, Throwable>? = null,
            val filtersData: SortedFlightsManager.FiltersData? = null,
            val filtersState: LoadableData<SliceDirection, Filters, Throwable>? = null,
            val currentFilters: Filters? = null,
            val currentTripFilter: TripFilter? = null,
            val cachedAirports: Airports? = null,
    )

    /**
     * Each read returns a fresh, empty InnerState wrapped as a change, with no effects.
     */
    override val initialChange: Change<InnerState, Effect> get() {
        return InnerState().asChange()
    }

    init {
        // This is the stored filters for this slice, which the state and the first-load pairing
        // below both read.
        val filters = flightFiltersManager.getFilters(sliceDirection)
        // takeUntil with a predicate passes items through and completes right after the first item
        // that is not Loading, so only the first Success or failure is kept. cache() lets the
        // three subscribers below share one subscription to getFilters.
        val cachedFilters = filters
                .takeUntil { it !is Loading }
                .cache()

        // Each airports emission replaces cachedAirports. mapState uses them to swap in display
        // names for the airport filter rows.
        airports
                .map { cachedAirports ->
                    { state: InnerState -> state.copy(cachedAirports = cachedAirports).asChange() }
                }
                .let(::enqueue)

        // Only a Success carries filters, and it fills currentFilters, which every handler needs
        // before it can act.
        cachedFilters
                .ofType<Success<*, Filters>>()
                .map { filtersState ->
                    { state: InnerState -> state.copy(currentFilters = filtersState.data).asChange() }
                }
                .let(::enqueue)

        // Every state, Loading included, is stored, so mapState can tell loading apart from a
        // failed load.
        cachedFilters
                .map { filterState ->
                    { state: InnerState -> state.copy(filtersState = filterState).asChange() }
                }
                .let(::enqueue)

        // The provider is seeded before the subscription below. A provider that replays its latest
        // value therefore hands initialTripFilter to currentTripFilter first.
        tripFilterProvider.setTripFilter(initialTripFilter)

        // Every later setTripFilter call, including those from updateTripFilter, flows back into
        // currentTripFilter through this stream.
        tripFilterProvider
                .tripFilter
                .map { tripFilter ->
                    { state: InnerState -> state.copy(currentTripFilter = tripFilter).asChange() }
                }
                .let(::enqueue)

        // switchMap drops the search for the previous filters when new filters arrive, so only the
        // latest edit's result reaches searchListState. cache() shares this single search between
        // its two subscribers below.
        val cachedSearchListState = localFiltersSubject
                .switchMap { filters ->
                    when (sliceDirection) {
                        SliceDirection.Outbound -> sortedFlightsManager
                                .getSortedOutboundFlightsList(SortedFlightsManager.Sort.Recommended, filters, true)

                        SliceDirection.Return -> sortedFlightsManager
                                .getSortedInboundFlightsList(
                                        SortedFlightsManager.Sort.Recommended,
                                        requireNotNull(outboundFareId) { "`outboundFareId` cannot be null in ${FlightFiltersViewModelDelegate::class.java} when the `tripPart` is `Inbound`." },
                                        filters,
                                        true)
                    }
                }
                .cache()

        // Every state of the current search, loading or done, is stored, and mapState reads it to
        // build the button's flight count.
        cachedSearchListState
                .map { searchListState ->
                    { state: InnerState -> state.copy(searchListState = searchListState).asChange() }
                }
                .let(::enqueue)

        // This emits exactly once, when both the saved filters and a flight list have first
        // succeeded. filtersData therefore comes from the first successful list and is never
        // replaced, which keeps slider values and airline and airport choices stable while later,
        // narrower searches run.
        Observables.combineLatest(
                cachedFilters
                        .ofType<Success<*, Filters>>()
                        .take(1),
                cachedSearchListState
                        .ofType<Success<*, SortedFlightsManager.FlightListResponse>>()
                        .take(1))
                .map { (filtersState, searchListState) ->
                    { state: InnerState ->
                        state.copy(
                                filtersData = searchListState.data.filtersData,
                                currentFilters = filtersState.data
                        ).asChange()
                    }
                }
                .let(::enqueue)
    }

    // Adds the code when it is missing, removes it otherwise
    private fun Set<String>.toggle(value: String): Set<String> =
            if (contains(value)) minus(value) else plus(value)

    // Only the outbound slice writes its stops, layover and fare filters back to the trip filter
    private fun updateTripFilter(
            tripFilter: TripFilter,
            stops: Filters.Stops?,
            layoverDuration: Filters.LayoverDuration?,
            excludeBasicAndLcc: Filters.ExcludeBasicAndLcc?
    ) {
        // On the return slice this does nothing, so return-slice edits never change the trip
        // filter.
        if (sliceDirection == SliceDirection.Outbound) {
            // The positional arguments are the layover filter, built from the duration and stops,
            // and the fare filter. The fare filter is ExcludeBasicFares whenever
            // excludeBasicAndLcc is set and null otherwise.
            tripFilter.copy(
                    layoverDuration.toLayoverTripFilter(stops),
                    if (excludeBasicAndLcc != null) TripFilter.FareFilter.ExcludeBasicFares else null
            ).also(tripFilterProvider::setTripFilter)
        }
    }

    /**
     * A null airline filter means no airline restriction, and mapState then shows every airline
     * checked, because defaultValue falls back to true. A null currentFilters means the saved
     * filters have not loaded yet, and the tap is ignored.
     */
    val onAirlineSelectAll = dispatch {
        val currentFilters = this.currentFilters ?: return@dispatch null
        val filters = currentFilters.copy(airline = null)
        // Pushing here starts a new search, so the button's count follows the change.
        localFiltersSubject.onNext(filters)
        copy(currentFilters = filters).withEffects(Effect.FilterChanged(filters, FilterName.Airline))
    }

    /**
     * An empty code set is a restriction that matches no airline, so every row shows unchecked.
     */
    val onAirlineUnselectAll = dispatch {
        val currentFilters = this.currentFilters ?: return@dispatch null
        val filters = currentFilters.copy(airline = Filters.Airline(emptySet()))
        localFiltersSubject.onNext(filters)
        copy(currentFilters = filters).withEffects(Effect.FilterChanged(filters, FilterName.Airline))
    }

    /**
     * This clears the departure-airport restriction, and mapState then shows every departure
     * airport checked.
     */
    val onAirportDepartFromSelectAll = dispatch {
        val currentFilters = this.currentFilters ?: return@dispatch null
        val filters = currentFilters.copy(airportDepartFrom = null)
        localFiltersSubject.onNext(filters)
        copy(currentFilters = filters).withEffects(Effect.FilterChanged(filters, FilterName.AirportDepartFrom))
    }

    /**
     * An empty code set leaves every departure airport unchecked.
     */
    val onAirportDepartFromUnselectAll = dispatch {
        val currentFilters = this.currentFilters ?: return@dispatch null
        val filters = currentFilters.copy(airportDepartFrom = Filters.Airport(emptySet()))
        localFiltersSubject.onNext(filters)
        copy(currentFilters = filters).withEffects(Effect.FilterChanged(filters, FilterName.AirportDepartFrom))
    }

    /**
     * This clears the arrival-airport restriction, and mapState then shows every arrival airport
     * checked.
     */
    val onAirportArriveAtSelectAll = dispatch {
        val currentFilters = this.currentFilters ?: return@dispatch null
        val filters = currentFilters.copy(airportArriveAt = null)
        localFiltersSubject.onNext(filters)
        copy(currentFilters = filters).withEffects(Effect.FilterChanged(filters, FilterName.AirportArriveAt))
    }

    /**
     * An empty code set leaves every arrival airport unchecked.
     */
    val onAirportArriveAtUnselectAll = dispatch {
        val currentFilters = this.currentFilters ?: return@dispatch null
        val filters = currentFilters.copy(airportArriveAt = Filters.Airport(emptySet()))
        localFiltersSubject.onNext(filters)
        copy(currentFilters = filters).withEffects(Effect.FilterChanged(filters, FilterName.AirportArriveAt))
    }

    /**
     * The button's action. It needs both the filters and the trip filter to be loaded, and does
     * nothing otherwise.
     */
    val onCtaClick = dispatch {
        val currentFilters = this.currentFilters ?: return@dispatch null
        val currentTripFilter = this.currentTripFilter ?: return@dispatch null

        // The steps run in order. The filters are saved first, then the trip filter is persisted,
        // then ApplyFilters is emitted. If setFilters errors, andThen skips the later steps, so
        // ApplyFilters is never emitted.
        flightFiltersManager
                .setFilters(sliceDirection, currentFilters)
                .andThen(Completable.fromAction { persistedTripFilterProvider.setTripFilter(currentTripFilter) })
                .andThen(Maybe.just { inner: InnerState -> inner.withEffects(Effect.ApplyFilters(currentFilters)) })
                .let(::enqueue)
        // No immediate state change; after both writes the queued change emits ApplyFilters.
        null
    }

    /**
     * zeroDollarsChanges works as an on/off flag, where null is off and the
     * Filters.ZeroDollarsChanges object is on. Each tap flips it.
     */
    val onZeroDollarsChangesClick = dispatch {
        val currentFilters = this.currentFilters ?: return@dispatch null

        val newFilters = if (currentFilters.zeroDollarsChanges != null)
            currentFilters.copy(zeroDollarsChanges = null)
        else currentFilters.copy(zeroDollarsChanges = Filters.ZeroDollarsChanges)

        localFiltersSubject.onNext(newFilters)
        copy(currentFilters = newFilters).withEffects(Effect.FilterChanged(newFilters, FilterName.ChangeFee))
    }

    /**
     * Unlike the dispatch handlers above, a missing value here returns the state unchanged instead
     * of null.
     */
    val onBasicAndLccClick = dispatch {
        val currentTripFilter = this.currentTripFilter ?: return@dispatch asChange()
        val currentFilters = this.currentFilters ?: return@dispatch asChange()

        // This toggles the flag. A set excludeBasicAndLcc means basic and low-cost fares are
        // hidden, and mapState shows the toggle as unchecked in that case.
        val newExcludeBasicAndLcc = if (currentFilters.excludeBasicAndLcc != null) null else Filters.ExcludeBasicAndLcc

        // The trip filter is rebuilt from the current stops and layover together with the new fare
        // choice. This must happen before currentFilters changes, because it reads the old stops
        // and layover.
        updateTripFilter(currentTripFilter, currentFilters.stops, currentFilters.layoverDuration, newExcludeBasicAndLcc)

        val newFilters = currentFilters.copy(excludeBasicAndLcc = newExcludeBasicAndLcc)
        localFiltersSubject.onNext(newFilters)
        copy(currentFilters = newFilters).withEffects(Effect.FilterChanged(newFilters, FilterName.BasicFare))
    }

    /**
     * This takes the slider's maximum stop count. It is queued with enqueue instead of dispatch
     * and emits no FilterChanged effect.
     */
    val onStopsChanges = { maximumStops: Int ->
        enqueue {
            val currentFilters = this.currentFilters ?: return@enqueue asChange()
            // The count is matched to a Stops entry by maximumStops. A count with no matching
            // entry gives null, which clears the stop filter.
            val stops = Filters.Stops.values().firstOrNull { it.maximumStops == maximumStops }
            // The trip filter is updated only once it has loaded, but the filters change either
            // way.
            this.currentTripFilter?.let {
                updateTripFilter(it, stops, currentFilters.layoverDuration, currentFilters.excludeBasicAndLcc)
            }
            val newFilters = currentFilters.copy(stops = stops)
            localFiltersSubject.onNext(newFilters)
            copy(currentFilters = newFilters).asChange()
        }
    }

    /**
     * This receives slider indices, not durations, and emits no FilterChanged effect.
     */
    val onLayoverDurationChanges = { minimumIndex: Int, maximumIndex: Int ->
        enqueue {
            val currentFilters = this.currentFilters ?: return@enqueue asChange()
            // Slider indices point into the durations from the first list response. An index
            // outside the list leaves the filters unchanged. For example, with durations
            // [30m, 60m, 90m], indices 1 and 2 give 60m to 90m.
            val layoverDurations = this.filtersData?.layoverDuration ?: return@enqueue asChange()
            // The minimum and maximum come from the two indices. If either index is out of range,
            // the whole change is dropped.
            val layoverDuration = Filters.LayoverDuration(true,
                    layoverDurations.getOrNull(minimumIndex) ?: return@enqueue asChange(),
                    layoverDurations.getOrNull(maximumIndex) ?: return@enqueue asChange())
            // The layover bounds also go into the trip filter on the outbound slice, through
            // updateTripFilter.
            this.currentTripFilter?.let {
                updateTripFilter(it, currentFilters.stops, layoverDuration, currentFilters.excludeBasicAndLcc)
            }
            val newFilters = currentFilters.copy(layoverDuration = layoverDuration)
            localFiltersSubject.onNext(newFilters)
            copy(currentFilters = newFilters).asChange()
        }
    }

    /**
     * Indices point into filtersData.departureTime. For example, with times [8am, noon, 6pm],
     * indices 0 and 1 give 8am to noon. An index outside the list leaves the filters unchanged.
     */
    val onDepartureTimeChanges = { minimumIndex: Int, maximumIndex: Int ->
        enqueue {
            val currentFilters = this.currentFilters ?: return@enqueue asChange()
            val departureTimes = this.filtersData?.departureTime ?: return@enqueue asChange()
            val newFilters = currentFilters.copy(departureTime = Filters.DepartureTime(
                    departureTimes.getOrNull(minimumIndex) ?: return@enqueue asChange(),
                    departureTimes.getOrNull(maximumIndex) ?: return@enqueue asChange()))
            localFiltersSubject.onNext(newFilters)
            copy(currentFilters = newFilters).asChange()
        }
    }

    /**
     * This works like the departure slider but indexes filtersData.arrivalTime and sets
     * arrivalTime.
     */
    val onArrivalTimeChanges = { minimumIndex: Int, maximumIndex: Int ->
        enqueue {
            val currentFilters = this.currentFilters ?: return@enqueue asChange()
            val arrivalTimes = this.filtersData?.arrivalTime ?: return@enqueue asChange()
            val newFilters = currentFilters.copy(arrivalTime = Filters.ArrivalTime(
                    arrivalTimes.getOrNull(minimumIndex) ?: return@enqueue asChange(),
                    arrivalTimes.getOrNull(maximumIndex) ?: return@enqueue asChange()))
            localFiltersSubject.onNext(newFilters)
            copy(currentFilters = newFilters).asChange()
        }
    }

    /**
     * mapState turns InnerState into the screen State. It gives Loading until every input is
     * present, Error when the saved filters failed to load, and otherwise the filter items with
     * the button.
     */
    override fun mapState(innerState: InnerState): State {

        val searchListState = innerState.searchListState
        val filtersData = innerState.filtersData
        val filtersState = innerState.filtersState
        val currentFilters = innerState.currentFilters
        val currentTripFilter = innerState.currentTripFilter
        val cachedAirports = innerState.cachedAirports

        // A Loading filters state counts as not ready even once the other fields are present.
        if (searchListState == null
                || filtersData == null
                || filtersState == null
                || filtersState is Loading
                || currentFilters == null
                || currentTripFilter == null
                || cachedAirports == null
        ) {
            return State.Loading
        }
        // Every non-Loading state that is not a Success, such as a failure, shows the error
        // screen.
        if (filtersState !is Success<*, Filters>) {
            return State.Error
        }

        // This is null while the current search is loading or has failed, and otherwise the number
        // of slices in the list.
        val flightCount = (searchListState as? Success<*, SortedFlightsManager.FlightListResponse>)
                ?.data?.slicesData?.size

        // With a null count, the button shows empty text and a spinner. With zero, it shows the
        // no-flights text and onNext is null. With, say, 12 flights, it shows the plural text
        // formatted with 12, and tapping runs onCtaClick.
        return LoadableCta(
                text = when (flightCount) {
                    null -> "".textValue
                    0 -> R.string.no_flights_found.textValue
                    else -> R.plurals.see_x_flights.textValue(flightCount, TextResource.FormatArg.NumeralArg(flightCount))
                },
                isLoading = flightCount == null,
                onNext = if (flightCount == null || flightCount != 0) {
                    onCtaClick
                } else {
                    null
                }
        ).let { cta ->
            val basicAndLccEligible: Boolean = sliceDirection == SliceDirection.Outbound ||
                    currentTripFilter.fareFilter != TripFilter.FareFilter.ExcludeBasicFares

            // On the return slice, a trip filter that excludes layovers withholds the stops
            // callback. The control then shows its value but cannot change it.
            val layoverDurationImplicitlyExclude = sliceDirection != SliceDirection.Outbound &&
                    currentTripFilter.layoverFilter == TripFilter.LayoverFilter.ExcludeLayovers

            // The stops and duration item appears only when there are at least two durations to
            // choose between and the stops filter is not NonStop.
            val stopsAndDurationEligible = filtersData.layoverDuration.size > 1 &&
                    currentFilters.stops != Filters.Stops.NonStop

            // Checked means basic and low-cost fares are included, which is when no exclusion is
            // set.
            val basicAndLccChecked = currentFilters.excludeBasicAndLcc == null

            // Checked exactly when zeroDollarsChanges is set.
            val zeroDollarsChangesChecked = currentFilters.zeroDollarsChanges?.let { true } ?: false

            // Each label lines up index for index with filtersData.layoverDuration. A 90-minute
            // duration gives standardHours 1 and 90 % 60 = 30, so the label is "1h 30m". The
            // initial thumbs use indexOf on this same list. A missing minimum becomes 0, and a
            // missing maximum becomes the last index. For example, with [30m, 60m, 90m] and a
            // maximum of 60m, the thumbs start at 0 and 1.
            val stopsToDisplay = filtersData.layoverDuration
                    .mapTo(ArrayList<String?>()) { layoverDuration ->
                        "${layoverDuration.standardHours}h ${layoverDuration.standardMinutes % 60}m"
                    }

            // These titles are formatted with the origin and destination from the first successful
            // list.
            val departureFilterTitle = R.string.departure_filter_title.textValue(TextResource.FormatArg.GeneralArg(filtersData.origin))
            val arrivalFilterTitle = R.string.arrival_filter_title.textValue(TextResource.FormatArg.GeneralArg(filtersData.destination))

            // A list with fewer than two airports becomes null, which hides that side of the
            // airport filter because there is nothing to choose between.
            val availableAirportsDepartFrom = filtersData.availableAirportsDepartFrom.let { if (it.size > 1) it else null }
            val availableAirportsArriveAt = filtersData.availableAirportsArriveAt.let { if (it.size > 1) it else null }

            // Items that do not apply are built as null and dropped by filterNotNullTo. The
            // basic-fare toggle keeps its click handler on the outbound slice. On the return slice
            // it keeps the handler only when the trip filter does not already exclude basic fares,
            // and otherwise it is shown without one.
            listOf(
                    FilterItem.BasicAndLcc(ToggleValue(onBasicAndLccClick.takeIf { basicAndLccEligible }, basicAndLccChecked)),
                    FilterItem.ZeroDollarsChanges(ToggleValue(onZeroDollarsChangesClick, zeroDollarsChangesChecked)),
                    FilterItem.StopsAndDuration(
                            stopsFilter = FilterItem.Stops(
                                    value = currentFilters.stops?.maximumStops,
                                    onValueChanged = onStopsChanges.takeIf { !layoverDurationImplicitlyExclude }),
                            layoverDurationFilter = FilterItem.LayoverDuration(
                                    values = stopsToDisplay,
                                    onValueChanged = onLayoverDurationChanges,
                                    initialMinValue = currentFilters.layoverDuration?.minimum?.let { filtersData.layoverDuration.indexOf(it) }
                                            ?.takeIf { it >= 0 } ?: 0,
                                    initialMaxValue = currentFilters.layoverDuration?.maximum?.let { filtersData.layoverDuration.indexOf(it) }
                                            .takeIf { it != -1 } ?: filtersData.layoverDuration.lastIndex.coerceAtLeast(0)
                            ).takeIf { stopsAndDurationEligible }),

                    if (filtersData.departureTime.isEmpty() || filtersData.arrivalTime.isEmpty()) null else {
                        // This item appears only when both the departure and arrival time lists
                        // are non-empty. Labels use the pattern "EEE h:mm a", and the initial
                        // thumbs fall back to the first and last index in the same way as the
                        // layover slider.
                        FilterItem.DepartureArrivalTime(
                                FilterItem.Time(
                                        title = departureFilterTitle,
                                        initialMinValue = currentFilters.departureTime?.minimum?.let { filtersData.departureTime.indexOf(it) }
                                                ?.takeIf { it >= 0 } ?: 0,
                                        initialMaxValue = currentFilters.departureTime?.maximum?.let { filtersData.departureTime.indexOf(it) }
                                                .takeIf { it != -1 } ?: filtersData.departureTime.lastIndex.coerceAtLeast(0),
                                        values = filtersData.departureTime.mapTo(ArrayList<String?>()) { localDateTime ->
                                            localDateTime.toString("EEE h:mm a")
                                        },
                                        onValueChanged = onDepartureTimeChanges
                                ),
                                FilterItem.Time(
                                        title = arrivalFilterTitle,
                                        initialMinValue = currentFilters.arrivalTime?.minimum?.let { filtersData.arrivalTime.indexOf(it) }
                                                ?.takeIf { it >= 0 } ?: 0,
                                        initialMaxValue = currentFilters.arrivalTime?.maximum?.let { filtersData.arrivalTime.indexOf(it) }
                                                .takeIf { it != -1 } ?: filtersData.arrivalTime.lastIndex.coerceAtLeast(0),
                                        values = filtersData.arrivalTime.mapTo(ArrayList<String?>()) { localDateTime ->
                                            localDateTime.toString("EEE h:mm a")
                                        },
                                        onValueChanged = onArrivalTimeChanges
                                ))
                    },

                    if (!filtersExperimentsManager.isAirportsFilterAvailable) null
                    // if no `Airport` exists to filter by, return `null`
                    else filtersData.run {
                        // With no choice on either side, the airports item is left out.
                        if (availableAirportsDepartFrom == null && availableAirportsArriveAt == null)
                            null
                        else {
                            // Rows take the airport name from cachedAirports when forCode finds
                            // the code, and keep the place as given otherwise. A row is checked
                            // when its code is in the restriction or when there is no restriction.
                            // The select-all action clears all rows when nothing is restricted and
                            // selects all rows otherwise.
                            FilterItem.Airports(
                                    isDepartFromFilterAvailable = availableAirportsDepartFrom != null,
                                    availableDepartFromAirports = availableAirportsDepartFrom
                                            ?.map { place ->
                                                cachedAirports
                                                        .forCode(place.code)
                                                        ?.let { airportInfo ->
                                                            place.copy(name = airportInfo.name)
                                                        }
                                                        ?: place
                                            }
                                            ?.map { place ->
                                                AirportFilterItem(
                                                        defaultValue = currentFilters
                                                                .airportDepartFrom
                                                                ?.airportCodes
                                                                ?.contains(place.code)
                                                                ?: true,
                                                        airport = place,
                                                        onToggle = { toggledPlace: Place ->
                                                            enqueue {
                                                                // This reads the newest state when it runs, not the
                                                                // state this row was built from.
                                                                val filters = this.currentFilters ?: return@enqueue asChange()
                                                                // With no restriction yet, the toggle starts from
                                                                // every available code. For example, with available
                                                                // codes X, Y and Z, a tap on Y leaves X and Z.
                                                                val airportCodes = filters.airportDepartFrom?.airportCodes
                                                                        ?: this.filtersData?.availableAirportsDepartFrom?.map { it.code }?.toSet()
                                                                        ?: return@enqueue asChange()
                                                                // This adds the code when it is absent and removes
                                                                // it when present.
                                                                val newFilters = filters.copy(airportDepartFrom = Filters.Airport(airportCodes.toggle(toggledPlace.code)))
                                                                localFiltersSubject.onNext(newFilters)
                                                                copy(currentFilters = newFilters).withEffects(Effect.FilterChanged(newFilters, FilterName.AirportDepartFrom))
                                                            }
                                                        }.runWith(place)
                                                )
                                            }
                                            ?: emptyList(),
                                    onSelectAllDepartFromAirports = if (currentFilters.airportDepartFrom?.airportCodes == null)
                                        this@FlightFiltersViewModelDelegate.onAirportDepartFromUnselectAll
                                    else this@FlightFiltersViewModelDelegate.onAirportDepartFromSelectAll,
                                    isArriveAtFilterAvailable = availableAirportsArriveAt != null,
                                    availableArriveAtAirports = availableAirportsArriveAt
                                            ?.map { place ->
                                                cachedAirports
                                                        .forCode(place.code)
                                                        ?.let { airportInfo ->
                                                            place.copy(name = airportInfo.name)
                                                        }
                                                        ?: place
                                            }
                                            ?.map { place ->
                                                AirportFilterItem(
                                                        defaultValue = currentFilters
                                                                .airportArriveAt
                                                                ?.airportCodes
                                                                ?.contains(place.code)
                                                                ?: true,
                                                        airport = place,
                                                        onToggle = { toggledPlace: Place ->
                                                            enqueue {
                                                                // This reads the newest state when it runs.
                                                                val filters = this.currentFilters ?: return@enqueue asChange()
                                                                // With no restriction yet, the toggle starts from
                                                                // every available arrival code, so the first tap
                                                                // removes the tapped airport.
                                                                val airportCodes = filters.airportArriveAt?.airportCodes
                                                                        ?: this.filtersData?.availableAirportsArriveAt?.map { it.code }?.toSet()
                                                                        ?: return@enqueue asChange()
                                                                // This adds the code when it is absent and removes
                                                                // it when present.
                                                                val newFilters = filters.copy(airportArriveAt = Filters.Airport(airportCodes.toggle(toggledPlace.code)))
                                                                localFiltersSubject.onNext(newFilters)
                                                                copy(currentFilters = newFilters).withEffects(Effect.FilterChanged(newFilters, FilterName.AirportArriveAt))
                                                            }
                                                        }.runWith(place)
                                                )
                                            }
                                            ?: emptyList(),
                                    onSelectAllArriveAtAirports = if (currentFilters.airportArriveAt?.airportCodes == null)
                                        this@FlightFiltersViewModelDelegate.onAirportArriveAtUnselectAll
                                    else this@FlightFiltersViewModelDelegate.onAirportArriveAtSelectAll
                            )
                        }
                    },

                    // if no `Airline` exists to filter by, return `null`
                    if (filtersData.availableAirlines.isEmpty()) null
                    else FilterItem.Airlines(filtersData.availableAirlines.mapTo(ArrayList()) { airline ->
                        AirlineFilterItem(
                                defaultValue = currentFilters
                                        .airline
                                        ?.validAirlineCodes
                                        ?.contains(airline.code)
                                        ?: true,
                                airline = airline,
                                onToggle = { toggledAirline: Airline ->
                                    enqueue {
                                        // This reads the newest state when it runs.
                                        val filters = this.currentFilters ?: return@enqueue asChange()
                                        // With no restriction yet, the toggle starts from every
                                        // available airline code, so the first tap removes only
                                        // the tapped airline.
                                        val airlineCodes = filters.airline?.validAirlineCodes
                                                ?: this.filtersData?.availableAirlines?.map { it.code }?.toSet()
                                                ?: return@enqueue asChange()
                                        // This adds the code when it is absent and removes it when
                                        // present.
                                        val newFilters = filters.copy(airline = Filters.Airline(airlineCodes.toggle(toggledAirline.code)))
                                        localFiltersSubject.onNext(newFilters)
                                        copy(currentFilters = newFilters).withEffects(Effect.FilterChanged(newFilters, FilterName.Airline))
                                    }
                                }.runWith(airline)
                        )
                    }, onSelectAll = if (currentFilters.airline?.validAirlineCodes == null)
                        onAirlineUnselectAll
                    else onAirlineSelectAll)
            )
                    .filterNotNullTo(ArrayList())
                    .let {
                        // resetFilters is passed to the loaded screen as its reset action.
                        State.Loaded(it, cta, resetFilters)
                    }
        }
    }

    /**
     * The reset needs both the trip filter and the filters to be loaded, and does nothing
     * otherwise.
     */
    val resetFilters = dispatch {
        val currentTripFilter = this.currentTripFilter ?: return@dispatch null

        if (this.currentFilters == null) return@dispatch null

        // The outbound slice resets to empty filters. The return slice starts from empty filters
        // merged with the trip filter, so constraints taken from the trip filter come back after a
        // reset.
        val newFilters = if (sliceDirection == SliceDirection.Outbound) Filters() else Filters().mergeWith(currentTripFilter)

        // This clears the layover and fare parts of the trip filter, but only on the outbound
        // slice, because updateTripFilter ignores the return slice.
        updateTripFilter(currentTripFilter, null, null, null)

        localFiltersSubject.onNext(newFilters)

        // filtersState is set straight to Success, so mapState keeps the loaded screen instead of
        // showing Loading. ClearFilters is emitted in place of FilterChanged.
        copy(
                filtersState = Success(sliceDirection, newFilters),
                currentFilters = newFilters
        ).withEffects(Effect.ClearFilters)
    }
}
