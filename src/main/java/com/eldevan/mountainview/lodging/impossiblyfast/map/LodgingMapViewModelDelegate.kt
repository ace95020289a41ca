/*
 * Drives the state of a lodging search map screen in an MVI style. The init block subscribes to
 * many manager streams, such as travel dates, location, the paged lodging list, watches, filters,
 * guests and the map's search box. Each stream is mapped to a reducer or change and passed to
 * enqueue, which folds it into InnerState. mapState then turns that state into the State the view
 * renders, building the toolbar, the listing rows, error and retry views and the search-here
 * control. The click handlers are stored lambdas that either enqueue reducers or dispatch one-off
 * Effects.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.map

import com.eldevan.databinding.ColorResource
import com.eldevan.databinding.DrawableState
import com.eldevan.databinding.getTextValue
import com.eldevan.mountainview.impossiblyfast.pagination.Error
import com.eldevan.mountainview.impossiblyfast.pagination.LoadingMode
import com.eldevan.mountainview.lodging.R
import com.eldevan.mountainview.lodging.calendar.model.LodgingGuestCount
import com.eldevan.mountainview.lodging.calendar.model.TravelDates
import com.eldevan.mountainview.lodging.calendar.model.toDisplayString
import com.eldevan.mountainview.lodging.context.SearchHotelContext
import com.eldevan.mountainview.lodging.context.SearchScreen
import com.eldevan.mountainview.lodging.context.SearchTrackErrorContext
import com.eldevan.mountainview.lodging.experiments.LodgingExperimentsManager
import com.eldevan.mountainview.lodging.impossiblyfast.LocationWithTypeGenerator
import com.eldevan.mountainview.lodging.impossiblyfast.LodgingCoverManager
import com.eldevan.mountainview.lodging.impossiblyfast.LodgingFiltersManager
import com.eldevan.mountainview.lodging.impossiblyfast.LodgingListManager
import com.eldevan.mountainview.lodging.impossiblyfast.list.FavoritesItem
import com.eldevan.mountainview.lodging.impossiblyfast.list.ListViewItem
import com.eldevan.mountainview.lodging.impossiblyfast.list.LodgingSearchToolbar
import com.eldevan.mountainview.lodging.impossiblyfast.list.PaginationErrorKind
import com.eldevan.mountainview.lodging.impossiblyfast.list.RefinementButton
import com.eldevan.mountainview.lodging.impossiblyfast.list.SelectedLocationManager
import com.eldevan.mountainview.lodging.impossiblyfast.list.TravelDatesManager
import com.eldevan.mountainview.lodging.impossiblyfast.list.WalletToggleManager
import com.eldevan.mountainview.lodging.impossiblyfast.list.comparators.ComparatorsManager
import com.eldevan.mountainview.lodging.impossiblyfast.map.googlemapfragment.MapDistanceCalculator
import com.eldevan.mountainview.lodging.impossiblyfast.map.googlemapfragment.SelectedCoordinatesManager
import com.eldevan.mountainview.lodging.impossiblyfast.mapper.LodgingMapper
import com.eldevan.mountainview.lodging.impossiblyfast.model.AdDiscount
import com.eldevan.mountainview.lodging.impossiblyfast.model.LodgingRefinementSelections
import com.eldevan.mountainview.lodging.impossiblyfast.model.LodgingSmall
import com.eldevan.mountainview.lodging.search.guest.viewmodel.GuestSelectionContextManager
import com.eldevan.mountainview.lodging.search.model.LocationType
import com.eldevan.mountainview.lodging.search.model.LocationWithType
import com.eldevan.mountainview.lodging.tracking.WatchTracker
import com.eldevan.mountainview.lodging.watch.manager.LodgingWatchManager
import com.eldevan.mountainview.lodging.watch.model.LodgingGroupedWatches
import com.eldevan.mountainview.mvi.base.BaseMviDelegate
import com.eldevan.mountainview.mvi.base.Change
import com.eldevan.mountainview.mvi.utils.runWith
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.rxkotlin.Observables
import java.util.concurrent.TimeUnit

/**
 * Several dependencies are internal rather than private, so code in the same module can reach them
 * through this delegate, including the reducers and mappers that receive `this`.
 * selectedCoordinatesManager is not kept as a property and is only used during init.
 */
class LodgingMapViewModelDelegate(
    internal val lodgingListManager: LodgingListManager,
    internal val lodgingWatchManager: LodgingWatchManager,
    internal val mapSelectionContextManager: MapSelectionContextManager,
    internal val selectedLocationManager: SelectedLocationManager,
    private val travelDatesManager: TravelDatesManager,
    internal val lodgingExperimentsManager: LodgingExperimentsManager,
    selectedCoordinatesManager: SelectedCoordinatesManager,
    internal val mapDistanceCalculator: MapDistanceCalculator,
    internal val locationWithTypeGenerator: LocationWithTypeGenerator,
    private val walletToggleManager: WalletToggleManager,
    private val lodgingMapper: LodgingMapper,
    private val comparatorsManager: ComparatorsManager,
    private val filtersManager: LodgingFiltersManager,
    private val searchHotelContext: SearchHotelContext,
    internal val searchTrackErrorContext: SearchTrackErrorContext,
    internal val previousScreen: SearchScreen,
    private val guestSelectionContextManager: GuestSelectionContextManager,
    internal val source: String,
    internal val watchTracker: WatchTracker,
    internal val lodgingCoverManager: LodgingCoverManager,
) : BaseMviDelegate<LodgingMapViewModelDelegate.InnerState, State, Effect>() {

    /**
     * Holds no data, only a Unit signal. The list pipeline and the bottom-sheet pipeline combine
     * with it through combineLatest, which emits nothing until every source has emitted once. So
     * both pipelines stay silent until this subject receives its first value, and each later value
     * re-emits the latest combination.
     */
    internal val prodingObs = BehaviorSubject.create<Unit>()
    /**
     * These handlers are fields, so every State built by mapState gets the same lambda instances
     * rather than new ones each time. Each call enqueues a reducer that carries this delegate and,
     * for the snap handler, the tapped position.
     */
    private val onSnapToPosition: (Int)->Unit = { position -> enqueue(OnSnapToPositionReducer(this, position))}
    private val onFilterClick: () -> Unit = { enqueue(OnFilterClickReducer(this)) }
    private val goBackButton: () -> Unit = { enqueue(GoBackChange(this)) }

    init {
        // The team-buy experiment flag feeds InnerState.isTeamBuyEnabled, which mapState uses to
        // hide the wallet discounts header.
        enqueue(lodgingExperimentsManager.isLodgingTeamBuyV3Variant()
            .map(ReadTeamBuyExperimentMapper(this)))
        // distinctUntilChanged drops repeated equal values, so re-emitting the same dates or
        // location causes no reducer run.
        enqueue(travelDatesManager.travelDates
            .distinctUntilChanged()
            .map(TravelDatesChangeMapper(this)))
        enqueue(selectedLocationManager.locationWithSearchType
            .distinctUntilChanged()
            .map(LocationChangeMapper(this)))

        // A value from prodingObs only reaches the scan below if PagedDataSelector produces
        // something unequal to its previous output, because of the distinctUntilChanged.
        val st = Observables.combineLatest(
            lodgingListManager.listObservable,
            prodingObs
        ).map(PagedDataSelector)
            .distinctUntilChanged()
        // scan starts from an empty successful page and merges each new selection into the
        // accumulated value. On any upstream error the stream emits Failed once and then
        // completes, so no further page updates arrive through this chain.
        val statess = st.scan<LastMapPageInformation>(LastMapPageInformation.Successful.empty, PageInformationCombiner(LastMapPageInformationMerger))
            .onErrorReturnItem(LastMapPageInformation.Failed)

        // statess is subscribed twice here. Each enqueue gets its own subscription and therefore
        // its own scan accumulator. The second copy passes the same page information to the
        // effects mapper 200 ms after it arrives.
        enqueue(statess
            .map(LastMapPageChangeMapper(this))
        )
        enqueue(statess
            .delay(200, TimeUnit.MILLISECONDS)
            .map(LastMapPageEffectsChangeMapper(this))
        )

        // The selected lodging id only reaches the bottom-sheet mapper after prodingObs has
        // emitted at least once.
        enqueue(Observables.combineLatest(
            mapSelectionContextManager.selectedId,
            prodingObs
        )
            .map(SelectedLodgingBottomSheetChangeMapper(this))
        )

        // flatMap with Int.MAX_VALUE puts no limit on concurrent inner streams. Each new
        // travel-dates value starts a WatchStatusUpdate stream while earlier ones keep running, so
        // their outputs can interleave before distinctUntilChanged filters repeats.
        enqueue(
            travelDatesManager.travelDates.distinctUntilChanged()
                .flatMap(WatchStatusUpdate(this), Int.MAX_VALUE)
                .distinctUntilChanged()
                .map(WatchedItemsChangeMapper(this))
        )
        enqueue(lodgingListManager.loading
            .distinctUntilChanged()
            .map(LoadingModeChangeMapper(this)))
        enqueue(lodgingWatchManager.getActiveWatchesObservable()
            .map(WatchesChangeMapper(this)))
        enqueue(walletToggleManager.walletToggle
            .distinctUntilChanged()
            .map(WalletToggleChangeMapper(this)))

        // The filter-active flag is recomputed only after both comparators and refinement
        // selections have emitted. After that it is recomputed whenever either one changes, with
        // repeated equal selections ignored.
        enqueue(
            Observables.combineLatest(
                comparatorsManager.comparators,
                filtersManager.refinementSelections.distinctUntilChanged()
            ).map(IsFilterActiveChangeMapper(this))
        )

        enqueue(guestSelectionContextManager.selectedGuestsCount
            .map(GuestCountStateMapper(this))
        )

        // Runs as a side effect of construction. It marks the map as the last screen in the shared
        // error context.
        searchTrackErrorContext.lastScreen = SearchScreen.Map
        // The reset runs before the subscription below is created, so selectedCoordinates is read
        // only after the reset.
        selectedCoordinatesManager.reset()
        enqueue(selectedCoordinatesManager.selectedCoordinates
            .map { box -> SearchHereBoxUpdate(box, this) })
    }

    /**
     * Builds a fresh initial change each time it is read. It starts in INITIALIZING, so mapState
     * yields State.Initializing until a reducer moves it on. Wallet discounts start shown and
     * search-here starts Idle(null). The Initialized effect carries an action bound to this
     * delegate.
     */
    override val initialChange: Change<InnerState, Effect> get() {
        return withEffects(
            InnerState(
                travelDates = null,
                location = null,
                sessionId = null,
                state = LoadingState.INITIALIZING,
                filterCount = 0,
                isFilterActive = false,
                lodgings = emptyList(),
                hasMore = false,
                nextPageError = null,
                updatePageError = null,
                watchedIds = emptySet(),
                expanded = false,
                processingWatching = emptyList(),
                processingUnwatching = emptyList(),
                refinementSelections = null,
                allWatches = emptyList(),
                loadingMode = LoadingMode.NotLoading,
                searchHereState = SearchHereState.Idle(null),
                showWalletDiscounts = true,
                isTeamBuyEnabled = false,
                guest = null
            ),
            Effect.Initialized(DoOnInitializeAction(this))
        )
    }

    /**
     * Holds every input mapState needs. Both error fields use the pagination Error type by its
     * full name; nextPageError takes precedence over updatePageError when mapState picks the error
     * kind.
     */
    data class InnerState(
        val travelDates: TravelDates?,
        val location: LocationWithType?,
        val sessionId: String?,
        val state: LoadingState,
        val filterCount: Int,
        val isFilterActive: Boolean,
        val lodgings: List<LodgingSmall>,
        val hasMore: Boolean,
        val nextPageError: com.eldevan.mountainview.impossiblyfast.pagination.Error?,
        val updatePageError: com.eldevan.mountainview.impossiblyfast.pagination.Error?,
        val watchedIds: Set<String>,
        val expanded: Boolean,
        val processingWatching: List<String>,
        val processingUnwatching: List<String>,
        val refinementSelections: LodgingRefinementSelections?,
        val allWatches: List<LodgingGroupedWatches>,
        val loadingMode: LoadingMode,
        val searchHereState: SearchHereState,
        val showWalletDiscounts: Boolean,
        val isTeamBuyEnabled: Boolean,
        val guest: LodgingGuestCount?,
    )

    /**
     * INITIALIZING and ERROR map straight to their State objects. Only LOADED builds the toolbar,
     * the listing rows and the derived views from the rest of InnerState.
     */
    override fun mapState(innerState: InnerState): State {
        return when (innerState.state) {
            LoadingState.INITIALIZING -> State.Initializing
            LoadingState.ERROR -> State.Error
            LoadingState.LOADED -> {
                // ListingsMapper is built from this exact InnerState, so each lodging row is
                // mapped against the current snapshot.
                val mapper = ListingsMapper(this, innerState)
                val lodgings: List<ListViewItem> = lodgingMapper.map(
                    innerState.lodgings,
                    mapper
                )
                // Nearby searches get a fixed header string. Any other type uses the location's
                // label, which is null when the location is.
                val header = if (innerState.location?.type == LocationType.Nearby) {
                    R.string.around_this_location.getTextValue()
                } else {
                    innerState.location?.location?.label.getTextValue()
                }
                val dates = innerState.travelDates
                    ?.let(TravelDates::toDisplayString)
                    .getTextValue()
                // When InnerState has no guest count yet, the count from the search context is
                // shown instead.
                val guest = innerState.guest?: searchHotelContext.guestCount


                // For each lodging, keeps only its CarrotCash ad discounts and picks the one with
                // the highest USD value, or null. It then picks the largest of those across all
                // lodgings, treating null as 0.0. Example: lodging A has 5.0 and 12.0, lodging B
                // has none, so the result is A's 12.0 discount. An empty list gives null.
                val maxBy = innerState.lodgings
                    .map { it.prices?.adDiscounts }
                    .map { adDiscounts ->
                        adDiscounts
                            ?.filter { it.type == AdDiscount.Type.CarrotCash }
                            ?.maxByOrNull { it.price.valueInUsd }
                    }
                    .maxByOrNull { it?.price?.valueInUsd ?: 0.0 }

                // The favorites button is an outlined white heart with no watches and a solid
                // coral heart once any watch exists; selected follows the same test.
                val fav = FavoritesItem(
                    text = R.string.favorites.getTextValue(),
                    icon = DrawableState.Value(
                        if (innerState.allWatches.isEmpty()) {
                            R.drawable.ic_heart_outline
                        } else R.drawable.ic_heart_solid,
                        if (innerState.allWatches.isEmpty()) {
                            ColorResource.Id(R.color.white)
                        } else ColorResource.Id(R.color.coral_50)
                    ),
                    selected = innerState.allWatches.isNotEmpty(),
                    onClick = favoritesLinkClicked,
                )

                // The refinement button receives the negation of isFilterActive as its first
                // argument.
                val toolbar = LodgingSearchToolbar(
                    header,
                    onLocationClicked,
                    guest,
                    dates,
                    onDateClicked,
                    RefinementButton(
                        !innerState.isFilterActive,
                        R.string.filter.getTextValue(),
                        DrawableState.Value(
                            R.drawable.ic_filters,
                            ColorResource.Attr(R.attr.colorOnSurface)
                        ),
                        onFilterClick,
                        false
                    ),
                    fav
                )
                // nextPageError wins over updatePageError. A FirstPageLoad type maps to
                // FirstPageFetchError and any other type maps to NextPageFetchError. No error at
                // all gives null.
                val errorKind = if (innerState.nextPageError != null) {
                    if (innerState.nextPageError.type == Error.Type.FirstPageLoad) {
                        PaginationErrorKind.FirstPageFetchError
                    } else {
                        PaginationErrorKind.NextPageFetchError
                    }
                } else if (innerState.updatePageError != null) {
                    PaginationErrorKind.UpdatePageFetchError
                } else {
                    null
                }
                // The full retry view appears only when nothing is loading and the pending error
                // is a first-page failure.
                val firstPageErrorView = if (innerState.loadingMode == LoadingMode.NotLoading
                    && innerState.nextPageError?.type == Error.Type.FirstPageLoad
                ) {
                    RetryView(
                        R.string.we_are_having_some_issues.getTextValue(),
                        R.string.our_servers_seem_to_be_having.getTextValue(),
                        RetryFirstPageAction(this)
                    )
                } else null
                // listOfNotNull drops the null branch. While loading is not active and any
                // nextPageError exists, a single FetchMoreError row is placed ahead of the lodging
                // rows.
                val listing = listOfNotNull(
                    if (innerState.loadingMode == LoadingMode.NotLoading
                        && innerState.nextPageError != null
                    ) {
                        ListViewItem.FetchMoreError(
                            title = R.string.can_t_connect_to_hopper.getTextValue(),
                            message = R.string.we_are_experiencing_some_issues.getTextValue(),
                            onClick = RetryNextPageReference(this)
                        )
                    } else null
                ) + lodgings

                // searchHereView maps Idle to Hidden and Searching to Searching. SearchHere
                // becomes Ready with an action bound to its newSearch. The wallet discounts header
                // shows only when team buy is off and the best CarrotCash value is above 0.0. For
                // example, 12.0 shows it, while 0.0 or a null maxBy hides it.
                State.Loaded(
                    toolbar,
                    hasFavorites = innerState.allWatches.isNotEmpty(),
                    travelDates = innerState.travelDates,
                    listings = listing,
                    error = errorKind,
                    loadingMode = innerState.loadingMode,
                    expanded = innerState.expanded,
                    retryView = firstPageErrorView,
                    onSnapToPosition = onSnapToPosition,
                    searchHereView = when (val searchHereState = innerState.searchHereState) {
                        is SearchHereState.Idle -> SearchHereView.Hidden
                        is SearchHereState.Searching -> SearchHereView.Searching
                        is SearchHereState.SearchHere -> SearchHereView.Ready(SearchHereReference(this).runWith(searchHereState.newSearch))
                    },
                    showWalletDiscountsHeader = !innerState.isTeamBuyEnabled && maxBy?.price?.valueInUsd
                        ?.let { it > 0.0 } ?: false,
                    favoritesButton = fav,

                    goBackButton = goBackButton
                )
            }
        }
    }

    /**
     * Each of these handlers emits only its Effect through dispatch, with withEffects passing the
     * current state along unchanged.
     */
    private val onDateClicked: () -> Unit =
        dispatch { withEffects(this, Effect.DateClicked) }

    private val onLocationClicked: () -> Unit =
        dispatch { withEffects(this, Effect.LocationClicked) }

    private val favoritesLinkClicked: () -> Unit =
        dispatch { withEffects(this, Effect.FavoritesLinkClicked) }

    internal val onStrikeThroughPriceClicked: () -> Unit =
        dispatch { withEffects(this, Effect.StrikeThroughPriceClicked) }
}
