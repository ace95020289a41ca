/*
 * Runs the flight list screen of one leg as an MVI delegate: init() joins the loaded filters with
 * the user's sort choice into one shared stream of (sort, filters, loadable) triples and hangs
 * several change pipelines off it. Those pipelines feed list updates, loading time, the first-load
 * popups and the nearby dates row into InnerState through enqueue. Nearby dates are loaded in two
 * steps: loadNearbyDates puts a row of Loading cells in the state and starts the request, and
 * updateNearbyDates merges the answer only if the row's starting date has not moved on. mapState
 * then turns InnerState into the screen's State, building the toolbar, header, shelf tabs and
 * nearby date cells from the current loadable.
 */
package com.eldevan.air.search.flights.list

import com.google.gson.Gson
import com.eldevan.air.search.R
import com.eldevan.air.api.toAppPassengers
import com.eldevan.air.models.shopping.Fare
import com.eldevan.air.models.SliceDirection
import com.eldevan.air.models.TripDates
import com.eldevan.air.resources.AirlineResolver
import com.eldevan.air.search.FlightSearchParamsProvider
import com.eldevan.air.search.FrequentFlyerSettingsManager
import com.eldevan.air.search.PredictionManager
import com.eldevan.air.search.SearchFlightsManager.FlightProvider.FlightSearchRunnerParams
import com.eldevan.air.search.ShopFunnelContextTrackableProvider
import com.eldevan.air.search.ShopIdManager
import com.eldevan.air.search.SortedFlightsManager
import com.eldevan.air.search.filters.FlightFiltersManager
import com.eldevan.air.search.filters.Filters
import com.eldevan.air.search.filters.getActiveFiltersCount
import com.eldevan.air.search.filters.toTripFilter
import com.eldevan.air.search.flights.NGSSettingsProvider
import com.eldevan.air.search.flights.list.models.FlightListHeader
import com.eldevan.air.search.flights.list.models.ShelfCategory
import com.eldevan.air.search.nearbydates.NearbyDate
import com.eldevan.air.search.nearbydates.NearbyDatesArgs
import com.eldevan.air.search.nearbydates.NearbyDatesExperimentManager
import com.eldevan.air.search.nearbydates.NearbyDatesFlexibilityManager
import com.eldevan.air.search.nearbydates.NearbyDatesProvider
import com.eldevan.air.search.nearbydates.components.NearbyDataCellState
import com.eldevan.air.search.nearbydates.tracking.NearbyDateTrackerImpl
import com.eldevan.air.search.search.AirSearchExperimentsManager
import com.eldevan.air.search.wallet.DiscountToggleManager
import com.eldevan.air.travelers.TravelersCountManager
import com.eldevan.air.vi.exclusivefares.ExclusiveFaresTakeOverManager
import com.eldevan.databinding.TextResource
import com.eldevan.databinding.TextState
import com.eldevan.help.postbooking.concierge.ConciergeCtaFlow
import com.eldevan.help.postbooking.concierge.ConciergeCtaManager
import com.eldevan.hopper_ui.model.takeover.AutomaticTakeoverManager
import com.eldevan.loadable.Failure
import com.eldevan.loadable.LoadableData
import com.eldevan.loadable.Loading
import com.eldevan.loadable.Success
import com.eldevan.logger.Logger
import com.eldevan.mountainview.mvi.base.BaseMviDelegate
import com.eldevan.mountainview.mvi.base.Change
import com.eldevan.remote_ui.loader.FlowLoadingService
import com.eldevan.utils.Option
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import kotlinx.coroutines.CoroutineScope
import org.joda.time.DateTime
import org.joda.time.LocalDate

/**
 * A change of the flight list screen's inner state; the helper classes beside the delegate are
 * such changes.
 */
typealias InnerChange = (NGSFlightListViewModelDelegate.InnerState) -> Change<NGSFlightListViewModelDelegate.InnerState, Effect>

/**
 * Drives the flight list screen of one leg: follows the chosen sort and filters, keeps the loaded
 * list for the shelf tabs, the nearby dates row and the header, and shows the takeovers and
 * popups due once the first list has loaded.
 */
class NGSFlightListViewModelDelegate(
    private val predictionManager: PredictionManager,
    val sortedFlightsManager: SortedFlightsManager,
    val flightFiltersManager: FlightFiltersManager,
    val initialSort: SortedFlightsManager.Sort,
    val outboundFareId: Fare.Id?,
    val logger: Logger,
    val ngsSettingsProvider: NGSSettingsProvider,
    val nearbyDatesProvider: NearbyDatesProvider?,
    val searchParamsProvider: FlightSearchParamsProvider?,
    val airlineResolver: AirlineResolver,
    val frequentFlyerSettingsManager: FrequentFlyerSettingsManager,
    val travelersCountManager: TravelersCountManager,
    val shopFunnelContextTrackableProvider: ShopFunnelContextTrackableProvider,
    val automaticTakeoverManager: AutomaticTakeoverManager,
    val shopIdManager: ShopIdManager,
    val exclusiveFaresTakeOverManager: ExclusiveFaresTakeOverManager,
    val discountToggleManager: DiscountToggleManager,
    val airSearchExperimentManager: AirSearchExperimentsManager,
    val nearbyDatesExperimentManager: NearbyDatesExperimentManager,
    val nearbyDatesManager: NearbyDatesFlexibilityManager?,
    val conciergeCtaManager: ConciergeCtaManager,
    val gson: Gson,
    val flowLoadingService: FlowLoadingService,
) : BaseMviDelegate<NGSFlightListViewModelDelegate.InnerState, State, Effect>() {

    // No outbound fare id means the outbound leg is being picked; with one, the return leg is.
    val sliceDirection: SliceDirection =
        if (outboundFareId == null) SliceDirection.Outbound else SliceDirection.Return

    /**
     * The sort the user picked last; none until a sort is picked, then the list keeps the sort of
     * the response.
     */
    val changedSortSubject: BehaviorSubject<Option<SortedFlightsManager.Sort>> =
        BehaviorSubject.createDefault(Option(null))

    /**
     * When the running bunny (the loading screen) showed up, to report how long it stayed.
     */
    var loadingStartTime: DateTime? = null

    // flights starts as null, so mapState shows ProgressiveLoading(null) until the first list
    // arrives; filters and the discount toggle are read once, as synchronous snapshots.
    override val initialChange: Change<InnerState, Effect> = asChange(
        InnerState(
            flights = null,
            sort = initialSort,
            filters = flightFiltersManager.getCurrentFilters(sliceDirection),
            nearbyDates = emptyMap(),
            selectedNearbyDate = null,
            lowestPriceString = null,
            lowestPriceValue = null,
            startingDate = null,
            currentDisplayedNearbyDate = null,
            hasLoadedNearbyDates = false,
            tooltipCategory = null,
            toggleOn = discountToggleManager.isDiscountToggled(),
            walletToggleEnabled = false,
        )
    )

    override fun init(viewModelCoroutineScope: CoroutineScope) {
        // Only successfully loaded filters go on, and an equal filter set in a row does not reload
        // the list.
        val filters = flightFiltersManager.getFilters(sliceDirection)
            .ofType(Success::class.java)
            .map(SuccessFiltersExtractor)
            .distinctUntilChanged()

        // combineLatest rebuilds the list request whenever either the filters or the picked sort
        // changes, and switchMap drops the stream of the previous request. replay(1).autoConnect()
        // lets the pipelines below share one upstream subscription, and a late subscriber still
        // gets the latest triple.
        val dataState = Observable.combineLatest(filters, changedSortSubject) { filter, sort -> filter to sort }
            .switchMap { (filter, sort) ->
                val flights = outboundFareId
                    ?.let { sortedFlightsManager.getSortedInboundFlightsList(initialSort, sort.value, it, filter) }
                    ?: sortedFlightsManager.getSortedOutboundFlightsList(initialSort, sort.value, filter)
                flights.map { loadable ->
                    if (sort.value == null) {
                        // sort.value is null until the user picks a sort, because
                        // changedSortSubject starts with Option(null); that case builds the state
                        // from the loadable alone.
                        SearchStateFromLoadable(this, filter)(loadable)
                    } else {
                        SearchStateFromSortOption(sort, this, filter)(loadable)
                    }
                }
            }
            .replay(1)
            .autoConnect()

        // switchMap stops watching the previous triple's updates as soon as a new triple arrives;
        // the cast is needed because the triple's loadable is typed loosely.
        dataState.switchMap { (sort, filter, loadable) ->
            @Suppress("UNCHECKED_CAST")
            ObserverFlightUpdatesChange(this)(Triple(sort, filter, loadable as FlightsLoadable))
        }.enqueue()

        dataState.map(ObserveLoadingTimeChange(this)).enqueue()

        // take(1) means only the first successful list reaches FirstLoadedFlightListMapper; later
        // reloads do not.
        dataState.filter { it.third is Success<*, *> }
            .take(1)
            .map(FirstLoadedFlightListMapper(this))
            .enqueue()

        // showNearbyDates() is checked again on every successful list, so the row follows the
        // experiment and provider state at the time of each load.
        dataState.filter { showNearbyDates() && it.third is Success<*, *> }
            .map<InnerChange> { (_, filter, loadable) ->
                @Suppress("UNCHECKED_CAST")
                loadNearbyDates(filter, loadable as Success<FlightSearchRunnerParams, SortedFlightsManager.FlightListResponse>)
            }
            .enqueue()

        // Only the first loaded filters are reported.
        filters.take(1).map(FirstScreenViewedFilters(this)).enqueue()

        discountToggleManager.discountToggled.distinctUntilChanged().map(ToggleSwitchMapper(this)).enqueue()

        conciergeCtaManager.scrollEvents.map<InnerChange>(ConciergeCtaScrollMapper(this)).enqueue()

        // At most one info message: the first prediction that passes NoForecastPredicate queues
        // the effect, and the stream then completes.
        predictionManager.getPrediction()
            .filter(NoForecastPredicate)
            .take(1)
            .map<InnerChange> { ShowInfoMessageEffect(this) }
            .enqueue()
    }

    //region Nearby dates

    fun showNearbyDates(): Boolean =
        nearbyDatesProvider != null && nearbyDatesManager != null && nearbyDatesExperimentManager.isNearbyDatesAvailable()

    /**
     * The two days before and after the searched date (none before today), loaded with one
     * request each; a list for a new date starts a new row.
     */
    private fun loadNearbyDates(
        filters: Filters,
        loaded: Success<FlightSearchRunnerParams, SortedFlightsManager.FlightListResponse>,
    ): InnerChange = { state ->
        val searchDate = loaded.params.travelDate
        val newRow = state.currentDisplayedNearbyDate != searchDate && state.startingDate != searchDate
        if (!newRow && state.nearbyDates.isNotEmpty()) {
            // Same date as the row already shown, and the row has cells: nothing is reloaded.
            asChange(state)
        } else {
            val today = LocalDate()
            // Example: searching the 10th when today is the 9th gives 8, 9, 11 and 12 from the
            // range; the 8th is dropped as before today, leaving 9, 11 and 12.
            val dates = (-NEARBY_DAYS..NEARBY_DAYS)
                .map { searchDate.plusDays(it) }
                .filter { it != searchDate && !it.isBefore(today) }
            // The request runs outside this change and comes back as its own queued change; only
            // the first travelers value is used. Without a provider nothing is fetched.
            nearbyDatesProvider?.let { provider ->
                travelersCountManager.travelers.firstElement()
                    .flatMap { travelers ->
                        provider.fetchNearbyDatesData(filters.toTripFilter(), loaded.params.route, dates, travelers.toAppPassengers())
                    }
                    .map<InnerChange> { nearbyDates -> updateNearbyDates(nearbyDates, searchDate) }
                    .toObservable()
                    .enqueue()
            }
            nearbyDatesManager?.setSelectedNearbyDate(false)
            // Neighbours start as Loading and the searched date as Empty. selectedNearbyDate
            // counts the dates before the search date, which is its index once the row is sorted
            // by date: for 9, 10, 11, 12 with 10 searched, that index is 1.
            asChange(
                state.copy(
                    nearbyDates = dates.associateWith { NearbyDate.Loading(it) } + (searchDate to NearbyDate.Empty(searchDate)),
                    selectedNearbyDate = dates.count { it.isBefore(searchDate) },
                    startingDate = searchDate,
                    currentDisplayedNearbyDate = searchDate,
                    hasLoadedNearbyDates = false,
                )
            )
        }
    }

    // An answer whose starting date no longer matches the state belongs to an older search and is
    // dropped without changing the state.
    private fun updateNearbyDates(nearbyDates: Map<LocalDate, NearbyDate>, startingDate: LocalDate): InnerChange = { state ->
        if (state.startingDate != startingDate) {
            asChange(state)
        } else {
            // Map addition replaces the Loading entries with the answer's entries for the same
            // dates.
            val newState = state.copy(
                nearbyDates = state.nearbyDates + nearbyDates,
                hasLoadedNearbyDates = true,
            )
            val commonArgs = getNearbyDatesCommonArgs(newState)
            // The same arguments are stored on the flexibility manager and sent in the load
            // complete effect.
            nearbyDatesManager?.nearbyDatesTrackingArgs = commonArgs
            withEffects(newState, Effect.NearbyDateLoadComplete(commonArgs))
        }
    }

    /**
     * The prices of the two days before and after the starting date, and the cheapest of them.
     */
    fun getNearbyDatesCommonArgs(state: InnerState): NearbyDateTrackerImpl.NearbyTrackingArgs? {
        // No row has been built yet, so there is nothing to track.
        val startingDate = state.startingDate ?: return null
        // Only Loaded cells have a price; Loading and Empty cells give null.
        fun priceAt(days: Int) = (state.nearbyDates[startingDate.plusDays(days)] as? NearbyDate.Loaded)?.cheapestPriceValue
        val loaded = state.nearbyDates.values.filterIsInstance<NearbyDate.Loaded>()
        val cheapest = loaded.minByOrNull { it.cheapestPriceValue }
        // The searched date is normally an Empty cell, so its price falls back to the list's
        // lowest price.
        val dayOf = priceAt(0) ?: state.lowestPriceValue
        // Example: Loaded cells at -1 (120.0) and +1 (90.0), with a day-of price of 100.0, give a
        // count of 2, values "120.0,90.0" in date order, +1 as the cheapest date and a difference
        // of -10.0.
        return NearbyDateTrackerImpl.NearbyTrackingArgs(
            nearbyDateCount = loaded.size,
            nearbyDatePriceValues = loaded.sortedBy { it.date }.joinToString(",") { it.cheapestPriceValue.toString() }.ifEmpty { null },
            priceMinusTwo = priceAt(-2),
            priceMinusOne = priceAt(-1),
            priceDayOf = dayOf,
            pricePlusOne = priceAt(1),
            pricePlusTwo = priceAt(2),
            nearbyDateCheapest = cheapest?.date?.toString(),
            nearbyDateCheapestDifference = if (cheapest != null && dayOf != null) cheapest.cheapestPriceValue - dayOf else null,
        )
    }

    /**
     * The cheapest price of the list, shown on the searched date of the nearby dates row.
     */
    fun getShopLowestPrice(slicesData: List<SortedFlightsManager.SliceData>): NearbyDatesLowestPrice =
        slicesData.minByOrNull { it.sorts.price }
            ?.let { NearbyDatesLowestPrice(it.fare.pricing.grandTotal, it.sorts.price.toDouble()) }
            ?: NearbyDatesLowestPrice(null, null)

    //endregion

    /**
     * The change with the state and all the given effects.
     */
    @JvmName("withEffectList")
    fun withEffects(state: InnerState, effects: List<Effect>): Change<InnerState, Effect> = Change(state, effects)

    //region State

    override fun mapState(state: InnerState): State {
        val flights = state.flights
        return when {
            // The retry button queues the TryAgain effect and leaves the state unchanged.
            flights is Failure -> State.Error(onTryAgain = { enqueue { s: InnerState -> withEffects(s, Effect.TryAgain) } })
            flights is Success -> State.Loaded(
                screenContent = screenContent(state, flights.params, flights.data),
                outboundFlightDetails = null,
                share = null,
                conciergeState = conciergeCtaManager.getConciergeState(
                    ConciergeCtaFlow.Flights,
                    CONCIERGE_SOURCE,
                    MapStateConciergeCtaReference(this)
                ),
            )
            // While loading, the header is built from the request params with no response, so the
            // filter and sort buttons show as loading.
            flights is Loading -> State.ProgressiveLoading(screenContent(state, flights.params, null))
            else -> State.ProgressiveLoading(null)
        }
    }

    private fun screenContent(
        state: InnerState,
        params: FlightSearchRunnerParams,
        response: SortedFlightsManager.FlightListResponse?,
    ): State.ScreenContent {
        // Until a response arrives, the state's sort is shown.
        val sort = response?.sort ?: state.sort
        val loading = response == null
        val dates = params.tripDates
        // The return leg shows the round trip's return date and falls back to the departure date
        // for any other trip type.
        val date = when (sliceDirection) {
            SliceDirection.Outbound -> dates.departureDate()
            else -> (dates as? TripDates.RoundTrip)?.`return` ?: dates.departureDate()
        }
        // The cells are sorted by date so that their index lines up with selectedNearbyDate.
        val nearbyDates = state.nearbyDates.toList().sortedBy { it.first }
        return State.ScreenContent(
            toolbar = State.Toolbar.SearchToolbar(
                origin = params.route.origin.code,
                destination = params.route.destination.code,
                tripDates = dates,
                onChangeDates = { enqueue { s: InnerState -> withEffects(s, Effect.OpenDatesSelection) } },
                tripPrefix = null,
                datePrefix = null,
            ),
            header = FlightListHeader(
                destinationTitle = TextState.Value(params.route.destination.name),
                flightPart = null,
                date = TextState.Value(TextResource.FormatValue(TextResource.FormatArg.DateArg(date, TextResource.DateFormat.values().first()))),
                disclaimer = TextState.Gone,
                filtersButton = FlightListHeader.FiltersButton(
                    isLoading = loading,
                    appliedFiltersCount = getActiveFiltersCount(state.filters),
                    text = TextState.Value(R.string.filters),
                    onFilterTapped = { enqueue { s: InnerState -> withEffects(s, Effect.OpenFiltersSelection) } },
                ),
                sortButton = FlightListHeader.SortButton(
                    isLoading = loading,
                    text = TextState.Value(R.string.sort),
                    emphasised = sort != initialSort,
                    onSortTapped = {
                        enqueue { s: InnerState ->
                            withEffects(s, Effect.OpenSortSelection(s.sort, true, SortSelectedReference(this@NGSFlightListViewModelDelegate)))
                        }
                    },
                ),
                filtersTooltip = null,
                viHeader = null,
            ),
            shelfHeaders = shelfHeaders(response),
            sort = sort,
            ngsTabsTooltip = null,
            isTabLayoutEnabled = if (shelfHeaders(response).size > 1) 1 else 0,
            multicityFlightSelection = null,
            nearbyDates = nearbyDates.takeIf { showNearbyDates() && it.isNotEmpty() }?.mapIndexed { index, (day, nearbyDate) ->
                val selected = index == state.selectedNearbyDate
                // A cell shows its own price when Loaded; otherwise it shows the list's lowest
                // price, but only on the starting date. It is marked cheapest when its price
                // equals the minimum over all Loaded cells, and only Loaded cells get a click
                // action.
                NearbyDatesArgs(
                    date = day.toString(NEARBY_DATE_FORMAT),
                    cost = (nearbyDate as? NearbyDate.Loaded)?.cheapestPriceFormatted
                        ?: state.lowestPriceString?.takeIf { day == state.startingDate },
                    state = when (nearbyDate) {
                        is NearbyDate.Loading -> if (selected) NearbyDataCellState.LoadingSelected else NearbyDataCellState.LoadingNotSelected
                        is NearbyDate.Loaded -> if (selected) NearbyDataCellState.LoadedSelected else NearbyDataCellState.LoadedNotSelected
                        is NearbyDate.Empty -> if (selected) NearbyDataCellState.LoadedSelected else NearbyDataCellState.LoadedNoData
                    },
                    cheapest = nearbyDate is NearbyDate.Loaded &&
                        nearbyDates.mapNotNull { (it.second as? NearbyDate.Loaded)?.cheapestPriceValue }.minOrNull() == nearbyDate.cheapestPriceValue,
                    onClick = ToArgClickDate(this, nearbyDate, index, state.flights ?: Loading(params)).takeIf { nearbyDate is NearbyDate.Loaded },
                )
            },
            selectedNearbyDatesIndex = state.selectedNearbyDate,
        )
    }

    // Both trip date types start with a departure, so this gives the first day of the trip.
    private fun TripDates.departureDate(): LocalDate = when (this) {
        is TripDates.OneWay -> departure
        is TripDates.RoundTrip -> departure
    }

    /**
     * A tab for all flights, then one for each shelf that has flights.
     */
    private fun shelfHeaders(response: SortedFlightsManager.FlightListResponse?): List<ShelfCategory> {
        // Shelves with no unfiltered flights get no tab, and a null response gives the All tab
        // alone; more than one tab turns the tab layout on.
        val ratings = response?.unfilteredFlightsPerShelf?.filterValues { it > 0 }?.keys.orEmpty()
        // distinctBy keeps the first category, in enum order, for each rating value.
        val shelves = ShelfCategory.values()
            .filter { it != ShelfCategory.All && it.ratingValue in ratings }
            .distinctBy { it.ratingValue }
        return listOf(ShelfCategory.All) + shelves
    }

    //endregion

    enum class TooltipCategory {
        Filters,
        NgsTabs
    }

    // The formatted total and its numeric value of the cheapest flight; both are null when the
    // list is empty.
    data class NearbyDatesLowestPrice(
        val totalString: String?,
        val totalValue: Double?
    )

    // startingDate is the date the current row was built around and guards stale nearby date
    // answers; selectedNearbyDate is an index into the date-sorted row.
    data class InnerState(
        val flights: FlightsLoadable?,
        val sort: SortedFlightsManager.Sort,
        val filters: Filters,
        val nearbyDates: Map<LocalDate, NearbyDate>,
        val selectedNearbyDate: Int?,
        val lowestPriceString: String?,
        val lowestPriceValue: Double?,
        val startingDate: LocalDate?,
        val currentDisplayedNearbyDate: LocalDate?,
        val hasLoadedNearbyDates: Boolean,
        val tooltipCategory: TooltipCategory?,
        val toggleOn: Boolean,
        val walletToggleEnabled: Boolean,
    ) {
        val currentFilters: Filters
            get() = filters
    }

    companion object {
        /**
         * Days on each side of the searched date, so a row holds at most four neighbours.
         */
        private const val NEARBY_DAYS = 2
        /**
         * Joda date pattern for the cell label, such as "Mon, Jan 6".
         */
        private const val NEARBY_DATE_FORMAT = "EEE, MMM d"
        private const val CONCIERGE_SOURCE = "flight_list"
    }
}

/**
 * The list loadable carries the search params, the sorted response, or a Throwable on failure.
 */
typealias FlightsLoadable = LoadableData<FlightSearchRunnerParams, SortedFlightsManager.FlightListResponse, Throwable>
