/*
 * Drives the flight list screen for one slice of a trip exchange, picking the outbound slice when
 * no outbound fare id is given and the return slice otherwise. The init block joins the current
 * sort, the loaded filters, the exchange credit and the exchange tracking into one stream, and
 * restarts the sorted flight search whenever any of them changes. Three subscriptions feed the MVI
 * queue: a one-time viewed effect, a one-time reducer on the first successful result, and a state
 * copy for every result. mapState then turns that inner state into a progressive-loading, error or
 * loaded screen.
 */
package com.eldevan.air.exchange.slicepicker

import com.google.gson.Gson
import com.eldevan.air.exchange.R
import com.eldevan.air.exchange.TripExchangeContextManager
import com.eldevan.air.models.SliceDirection
import com.eldevan.air.models.SliceDirection.Outbound
import com.eldevan.air.models.SliceDirection.Return
import com.eldevan.air.models.SlicePart
import com.eldevan.air.models.shopping.Fare
import com.eldevan.air.resources.AirlineResolver
import com.eldevan.air.search.SearchFlightsManager.FlightProvider.FlightSearchRunnerParams
import com.eldevan.air.search.SortedFlightsManager
import com.eldevan.air.search.SortedFlightsManager.FlightListResponse
import com.eldevan.air.search.SortedFlightsManager.Sort
import com.eldevan.air.search.filters.Filters
import com.eldevan.air.search.filters.FlightFiltersManager
import com.eldevan.air.search.flights.NGSSettingsProvider
import com.eldevan.air.search.flights.list.Effect
import com.eldevan.air.search.flights.list.NGSFlightListViewModelDelegate
import com.eldevan.air.search.flights.list.State
import com.eldevan.air.search.flights.list.models.FlightListHeader
import com.eldevan.air.search.flights.list.models.ShelfCategory
import com.eldevan.air.search.flights.models.OutboundFlightDetails
import com.eldevan.air.search.flights.utils.getDuration
import com.eldevan.air.search.flights.utils.getStops
import com.eldevan.air.search.flights.utils.getTimes
import com.eldevan.air.selfserve.TravelCredit
import com.eldevan.air.selfserve.TripExchangeManager
import com.eldevan.databinding.ColorResource
import com.eldevan.databinding.DrawableResource
import com.eldevan.databinding.DrawableState
import com.eldevan.databinding.TextResource
import com.eldevan.databinding.TextResource.DateFormat
import com.eldevan.databinding.TextResource.FormatArg
import com.eldevan.databinding.TextState
import com.eldevan.databinding.TextStateBuilder
import com.eldevan.databinding.textValue
import com.eldevan.help.postbooking.concierge.ConciergeCtaFlow
import com.eldevan.help.postbooking.concierge.ConciergeCtaManager
import com.eldevan.loadable.Failure
import com.eldevan.loadable.LoadableData
import com.eldevan.loadable.Loading
import com.eldevan.loadable.Success
import com.eldevan.logger.Logger
import com.eldevan.mountainview.mvi.base.BaseMviDelegate
import com.eldevan.mountainview.mvi.base.Change
import com.eldevan.mountainview.views.tooltip.ToolTip
import com.eldevan.remote_ui.loader.FlowLoadingService
import com.eldevan.tracking.event.Trackable
import com.eldevan.tracking.event.trackable
import com.eldevan.utils.Option
import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.ofType
import io.reactivex.subjects.BehaviorSubject

class ExchangeSliceFlightViewModelDelegate(
    private val exchangeFlightManager: SortedFlightsManager,
    flightFiltersManager: FlightFiltersManager,
    exchangeContext: TripExchangeContextManager,
    private val initialSort: Sort,
    private val outboundFareId: Fare.Id?, // null while the outbound slice is being picked
    private val logger: Logger,

    private val ngsSettingsProvider: NGSSettingsProvider,
    private val airlineResolver: AirlineResolver,
    private val conciergeCtaManager: ConciergeCtaManager,
    internal val gson: Gson,
    internal val flowLoadingService: FlowLoadingService,
) : BaseMviDelegate<ExchangeSliceFlightViewModelDelegate.InnerState, State, Effect>(), TextStateBuilder {

    /**
     * Seeded with initialSort so the combined search stream can emit as soon as filters, credit
     * and tracking arrive; onSortTapped pushes each newly chosen sort here, which starts a new
     * search.
     */
    private val changedSortSubject = BehaviorSubject.createDefault<Sort>(initialSort)

    /**
     * A non-null outbound fare means the outbound slice is already chosen, so this delegate lists
     * return flights; it also selects which filters are read and how the route is oriented in
     * mapState.
     */
    private val sliceDirection: SliceDirection = if (outboundFareId != null) Return else Outbound

    /**
     * Returning null means text built through TextStateBuilder here carries no link click handler.
     */
    override val onLinkClicked: ((String) -> Unit)?
        get() = null

    init {

        // The tracking payload is rebuilt each time either the exchange option or the exchange
        // analytics emits, so downstream consumers always get the latest pair.
        val allLatest = Observables.combineLatest(exchangeContext.exchangeOption, exchangeContext.exchangeAnalytics)
            .map { (option, analytics) ->
            // FTC exchanges are tagged before the exchange's own tracking is appended.
            val flightTracking: Trackable = trackable {
                // The request_type tag is added only for the FTC option, and it goes in before the
                // analytics args are appended.
                if (option.value is TripExchangeManager.ExchangeOption.FTC) put("request_type", "ftc_exchange")
                appendTrackingArgs(analytics)
            }
            flightTracking
        }

        // Only Success filter emissions pass, so the search does not start until filters have
        // loaded, and later loading or failed filter states leave the last good filters in place.
        val currentFilters =
            flightFiltersManager.getFilters(sliceDirection).ofType<Success<*, Filters>>().map { it.data }

        // switchMap drops the running request whenever sort, filters, credit or tracking emits
        // again; for example, picking Duration while a Price search is loading discards the Price
        // results, so only the newest choice reaches the state.
        val screenContentData =
            Observables.combineLatest(
                changedSortSubject,
                currentFilters,
                exchangeContext.credit,
            ) { t1, t2, t3 ->
                SortFiltersCredit(t1, t2, t3)
            }.let { Observables.combineLatest(it, allLatest) }
                .switchMap { (sortFilters, flightTracking) ->
                    val (currentSort, currentFilters) = sortFilters
                    // With no outbound fare the outbound list is requested; otherwise the inbound
                    // list is requested for that fare. Both keep hidden rows.
                    val requestObservable =
                        when (outboundFareId) {
                            null -> exchangeFlightManager.getSortedOutboundFlightsList(
                                sort = currentSort,
                                filters = currentFilters,
                                removeHiddenRows = false,
                            )
                            else -> exchangeFlightManager.getSortedInboundFlightsList(
                                sort = currentSort,
                                outboundFareId = outboundFareId,
                                filters = currentFilters,
                                removeHiddenRows = false,
                            )
                        }

                    // Each search state is paired with the inputs that produced it, so the
                    // reducers below record the sort and filters that match the results shown.
                    requestObservable.map { searchState ->
                        Triple(searchState, sortFilters, flightTracking)
                    }
                }

        // tracking

        Observables.combineLatest(
            flightFiltersManager.getFilters(sliceDirection).ofType<Success<*, Filters>>().map { it.data },
            allLatest
        ).take(1).map<(InnerState) -> Change<InnerState, Effect>> { (filtersValue, flightTracking) ->
            ViewedFlightListEffect(this, flightTracking, filtersValue)
        }.enqueue()


        // Only the first Success passes, so LoadedFlightListReducer runs once per delegate, even
        // if later sorts or filters produce more successful results.
        screenContentData.filter { (searchListState) -> searchListState is Success<*, *> }.take(1)
            .map<(InnerState) -> Change<InnerState, Effect>> { (searchListState, sortFilters, flightTracking) ->
                LoadedFlightListReducer(searchListState, this, flightTracking, sortFilters)
            }.enqueue()

        // Push each search result into the screen state
        screenContentData.flatMap { (searchListState, sortFilters, _) ->
            Observable.just { innerState: InnerState ->
                innerState.copy(
                    searchListState = searchListState,
                    currentSort = sortFilters.sort,
                    currentFilters = sortFilters.filters,
                    hasCredit = sortFilters.credit.value != null
                ).asChange()
            }
        }.enqueue()


    }


    /**
     * Starts with no search state, default Filters, no tooltip and no credit; mapState maps this
     * to progressive loading with no screen content.
     */
    override val initialChange: Change<InnerState, Effect> =
        InnerState(
            searchListState = null,
            currentSort = initialSort,
            currentFilters = Filters(),
            showTooltip = null,
            hasCredit = false
        ).asChange()

    /**
     * searchListState holds the latest search result with its params, or null before the first
     * emission; hasCredit is true when the exchange credit option holds a value.
     */
    data class InnerState(
        val searchListState: LoadableData<FlightSearchRunnerParams, FlightListResponse, Throwable>?,
        val currentSort: Sort,
        val currentFilters: Filters,
        val showTooltip: NGSFlightListViewModelDelegate.TooltipCategory?,
        val hasCredit: Boolean
    )

    /**
     * Screen content is built only when there is a search state that carries params; the state's
     * type then decides between loading, error and loaded.
     */
    override fun mapState(innerState: InnerState): State {
        val loadable = innerState.searchListState

        // Params can be absent, in which case every branch below gets null screen content.
        val sFLMparams = loadable?.params
        val editedContent: State.ScreenContent? = if(loadable != null && sFLMparams != null) {


        // The route is flipped for the return slice: a route from AAA to BBB shows AAA to BBB
        // while picking outbound and BBB to AAA while picking return.
        val (origin, destination) = sFLMparams.route.run {
            if(sliceDirection == Outbound){
                origin.code to destination.code
            }else {
                destination.code to origin.code
            }
        }

            // The null change-dates action and prefixes give a toolbar that shows the route and
            // dates without offering to edit them.
            val toolBar = State.Toolbar.SearchToolbar(
                origin = origin,
                destination = destination,
                tripDates = sFLMparams.tripDates,
                onChangeDates = null,
                tripPrefix = null,
                datePrefix = null,
            )
        // The pricing disclaimer is picked by trip shape, so one-way, round-trip and multicity
        // searches each get their own wording under the header.
        val creditWarning = sFLMparams.slicePart.run {
            when(this){
                SlicePart.OneWay -> R.string.pricing_disclaimer_oneway
                is SlicePart.RoundTrip -> R.string.pricing_disclaimer_roundtrip
                is SlicePart.Multicity -> R.string.pricing_disclaimer_multicity
            }
        }

            // The title combines the slice name (outbound or return) with the route destination's
            // name. The sort button shows a loading state while the search is Loading, reads as
            // the sort label joined to the current sort's name, and is marked once the current
            // sort differs from initialSort. For example, starting on Price and picking Stops
            // turns the mark on.
            val header = FlightListHeader(
                htmlValue(
                    R.string.select_flight,
                    FormatArg.ResourceArg(
                        TextResource.Id(
                            when(sliceDirection){
                                Outbound -> R.string.flight_outbound_name
                                Return -> R.string.flight_return_name
                            }
                        )),
                    FormatArg.GeneralArg(sFLMparams.route.destination.name)
                ),
                null,
                TextState.Value(TextResource.FormatValue(FormatArg.DateArg(sFLMparams.travelDate, DateFormat.DateLong))),
                creditWarning.textValue,
                null,
                FlightListHeader.SortButton(
                    loadable is Loading,
                    textValue(
                        R.string.a_dot_b,
                        FormatArg.ResourceArg(TextResource.Id(R.string.flight_list_sort)),
                        FormatArg.ResourceArg(
                            TextResource.Id(
                                when (innerState.currentSort) {
                                    Sort.Recommended -> R.string.flight_list_sort_by_recommended
                                    Sort.Price -> R.string.flight_list_sort_by_price
                                    Sort.DepartureTime -> R.string.flight_list_sort_by_departure_time
                                    Sort.ArrivalTime -> R.string.flight_list_sort_by_arrival_time
                                    Sort.Stops -> R.string.flight_list_sort_by_stops
                                    Sort.Duration -> R.string.flight_list_sort_by_duration
                                }
                            )
                        )
                    ),
                    innerState.currentSort != initialSort,
                    onSortTapped

                ),
                when (innerState.showTooltip) {
                    // The filters tooltip sits inside the header; the tabs tooltip is built
                    // separately below. Either one's close action clears showTooltip.
                    NGSFlightListViewModelDelegate.TooltipCategory.Filters -> ToolTip(
                        title = R.string.onboarding_tooltip_ngs_filters.htmlValue,
                        backgroundColor = ColorResource.Id(R.color.coral_50),
                        arrowAlignment = ToolTip.ArrowAlignment.StartTop,
                        cta = ToolTip.PrimaryCta(
                            icon = DrawableState.Value(R.drawable.ic_system_close),
                            action = closeToolTip
                        )
                    )
                    else -> null
                },
                null
            )

            // The shelf tabs are a fixed list in this order, whatever the search returned.
            val filtersSection = listOf(
                ShelfCategory.All,
                ShelfCategory.Basic,
                ShelfCategory.Standard,
                ShelfCategory.Enhanced,
                ShelfCategory.Premium,
                ShelfCategory.Luxury
            )

            // Only the NgsTabs category shows this tooltip; every other value, including null,
            // shows none.
            val toolTip = when (innerState.showTooltip) {
                NGSFlightListViewModelDelegate.TooltipCategory.NgsTabs -> ToolTip(
                    title = R.string.onboarding_tooltip_title.textValue,
                    backgroundColor = ColorResource.Id(R.color.coral_50),
                    cta = ToolTip.PrimaryCta(
                        icon = DrawableState.Value(R.drawable.ic_system_close),
                        action = closeToolTip
                    )
                )
                else -> null
            }


            // Carries the current sort so the view reflects the choice made through
            // changedSortSubject.
            State.ScreenContent(
                toolBar,
                header,
                filtersSection,
                innerState.currentSort,
                toolTip,
                0,
                null,
                null,
                null
            )
        }else null

        // A null or Loading state shows progressive loading, which may carry the previous screen
        // content's replacement built from the loading params. A Failure shows the retry screen,
        // and every remaining state is treated as a Success.
        return if(loadable != null && loadable !is Loading){
            when(loadable){
                is Failure -> State.Error(onErrorTryAgain)
                else -> {
                    // The cast holds only because the Loading and Failure cases were handled
                    // above.
                    val success = loadable as Success<FlightSearchRunnerParams, FlightListResponse>
                    // When the response includes an outbound slice, a card for it is shown. Its
                    // title uses the outbound name with the route origin's name, and its icon
                    // comes from the airline code.
                    val outboundSlice = success.data.outboundSlice

                    State.Loaded(
                        screenContent = editedContent,
                        outboundFlightDetails = outboundSlice?.let {
                            OutboundFlightDetails(
                                destination = htmlValue(
                                    R.string.select_flight,
                                    FormatArg.ResourceArg(TextResource.Id(R.string.flight_outbound_name)),
                                    FormatArg.GeneralArg(success.params.route.origin.name)
                                ),
                                airline = it.airline.name.textValue,
                                airlineIcon = DrawableState.Value(
                                    DrawableResource.Named(airlineResolver.getDrawableResourceName(it.airline.code))
                                ),
                                times = it.getTimes(),
                                duration = it.getDuration(),
                                stops = it.getStops(),
                                onClick = null
                            )
                        },
                        share = null,
                        // The concierge tap loads the link's remote-UI flow and shows it.
                        conciergeState = conciergeCtaManager.getConciergeState(ConciergeCtaFlow.Flights, "flights_search") { link ->
                            LoadFlowEffect(this, link)
                        }
                    )
                }
            }
        }else{
            // Screen content is passed through so header and toolbar can show while results load,
            // when params are already known.
            State.ProgressiveLoading(
                screenContent = editedContent,
            )
        }

    }

    /**
     * Grouped so the switchMap can destructure sort and filters while the state reducer also reads
     * the credit.
     */
    data class SortFiltersCredit(
        val sort: Sort,
        val filters: Filters,
        val credit: Option<TravelCredit>
    )

    /**
     * The recommended sort is offered only while picking the outbound slice. A chosen sort goes
     * straight into changedSortSubject, which restarts the search.
     */
    private val onSortTapped: () -> Unit = dispatch{ innerState ->
        innerState.withEffects(
            Effect.OpenSortSelection(
                currentSort = innerState.currentSort,
                showRecommendedSort = outboundFareId == null,
                onSortSelected = { sort -> changedSortSubject.onNext(sort) }
            )
        )
    }

    /**
     * Emits only the TryAgain effect and leaves the inner state unchanged; whoever handles that
     * effect is responsible for retrying.
     */
    private val onErrorTryAgain: () -> Unit = dispatch { innerState ->
        innerState.withEffects(
            Effect.TryAgain
        )
    }
    /**
     * Clearing the category hides whichever tooltip is showing, header or tabs, on the next
     * mapState.
     */
    private val closeToolTip = dispatch { innerState ->
        innerState.copy(showTooltip = null).asChange()
    }


}
