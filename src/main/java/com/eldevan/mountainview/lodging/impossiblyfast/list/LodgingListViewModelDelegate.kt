/*
 * Drives the lodging search results screen as an MVI delegate. The init block turns many streams
 * into reducer functions: list pages, filters, sorting comparators, login, travel dates, location,
 * guests, watches, the wallet toggle, scrolling and visible sections. Each reducer is enqueued and
 * applied to an immutable InnerState via copy. One combined stream of selections, login, dates and
 * location calls lodgingListManager.load, and the loaded pages come back through listObservable.
 * mapState turns the current InnerState into exactly one view state: Error, NoItemsFound, Loaded
 * or Loading. The view's callbacks come back in as dispatch lambdas or enqueued changes, which
 * emit effects or update state.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.list

import com.google.gson.Gson
import com.eldevan.autocomplete.LocationOption
import com.eldevan.autocomplete.toStringValue
import com.eldevan.databinding.ColorResource
import com.eldevan.databinding.DrawableState
import com.eldevan.databinding.TextResource
import com.eldevan.databinding.TextState
import com.eldevan.databinding.TextStyleResource
import com.eldevan.databinding.getDrawable
import com.eldevan.databinding.getTextValue
import com.eldevan.help.postbooking.concierge.ConciergeCtaFlow
import com.eldevan.help.postbooking.concierge.ConciergeCtaManager
import com.eldevan.mountainview.impossiblyfast.pagination.Error
import com.eldevan.mountainview.impossiblyfast.pagination.LoadingMode
import com.eldevan.mountainview.lodging.R
import com.eldevan.mountainview.lodging.calendar.model.LodgingGuestCount
import com.eldevan.mountainview.lodging.calendar.model.LodgingSearchCriteria
import com.eldevan.mountainview.lodging.calendar.model.RoomCriteria
import com.eldevan.mountainview.lodging.calendar.model.TravelDates
import com.eldevan.mountainview.lodging.calendar.model.toDisplayString
import com.eldevan.mountainview.lodging.context.SearchHotelContext
import com.eldevan.mountainview.lodging.context.SearchPageKind
import com.eldevan.mountainview.lodging.context.SearchSource
import com.eldevan.mountainview.lodging.context.SearchTrackErrorContext
import com.eldevan.mountainview.lodging.db.LodgingSettings
import com.eldevan.mountainview.lodging.experiments.LodgingExperimentsManager
import com.eldevan.mountainview.lodging.impossiblyfast.LodgingCoverManager
import com.eldevan.mountainview.lodging.impossiblyfast.LodgingFiltersManager
import com.eldevan.mountainview.lodging.impossiblyfast.LodgingListManager
import com.eldevan.mountainview.lodging.impossiblyfast.list.comparators.ComparatorFactory
import com.eldevan.mountainview.lodging.impossiblyfast.list.comparators.ComparatorsManager
import com.eldevan.mountainview.lodging.impossiblyfast.map.utils.LodgingFiltersSettingsProvider
import com.eldevan.mountainview.lodging.impossiblyfast.mapper.LodgingMapper
import com.eldevan.mountainview.lodging.impossiblyfast.model.AdDiscount
import com.eldevan.mountainview.lodging.impossiblyfast.RefinementSelectionUpdate
import com.eldevan.mountainview.lodging.impossiblyfast.model.Conditions
import com.eldevan.mountainview.lodging.impossiblyfast.model.FetchInitiator
import com.eldevan.mountainview.lodging.impossiblyfast.model.ContentPage
import com.eldevan.mountainview.lodging.impossiblyfast.model.LodgingRefinementSelections
import com.eldevan.mountainview.lodging.impossiblyfast.model.LodgingRefinements
import com.eldevan.mountainview.lodging.impossiblyfast.model.LodgingSmall
import com.eldevan.mountainview.lodging.impossiblyfast.model.PageKind
import com.eldevan.mountainview.lodging.impossiblyfast.model.SortingOption
import com.eldevan.mountainview.lodging.lodging.model.RemoteUILodgingListViewEntrypointKeySet
import com.eldevan.mountainview.lodging.onboarding.OnboardingStatus
import com.eldevan.mountainview.lodging.onboarding.OnboardingStatusManager
import com.eldevan.mountainview.lodging.search.guest.viewmodel.GuestSelectionContextManager
import com.eldevan.mountainview.lodging.search.model.LocationType
import com.eldevan.mountainview.lodging.search.model.SearchType
import com.eldevan.mountainview.lodging.tracking.WatchTracker
import com.eldevan.mountainview.lodging.ui.interactions.Interaction
import com.eldevan.mountainview.lodging.ui.interactions.InteractionHandler
import com.eldevan.mountainview.lodging.ui.interactions.InteractionKind
import com.eldevan.mountainview.lodging.ui.interactions.InteractionOrigin
import com.eldevan.mountainview.lodging.ui.interactions.InteractionOriginId
import com.eldevan.mountainview.lodging.ui.interactions.InteractionTarget
import com.eldevan.mountainview.lodging.ui.interactions.InteractionTargetId
import com.eldevan.mountainview.lodging.ui.interactions.OriginType
import com.eldevan.mountainview.lodging.ui.interactions.TargetType
import com.eldevan.mountainview.lodging.watch.manager.FavoritesCacheManager
import com.eldevan.mountainview.lodging.watch.manager.LodgingWatchManager
import com.eldevan.mountainview.lodging.watch.model.LodgingGroupedWatches
import com.eldevan.mountainview.lodging.watch.model.LodgingWatches
import com.eldevan.mountainview.lodging.watch.model.WatchState
import com.eldevan.mountainview.mvi.base.BaseMviDelegate
import com.eldevan.mountainview.mvi.base.Change
import com.eldevan.mountainview.mvi.utils.runWith
import com.eldevan.remote_ui.core.flow.Flow
import com.eldevan.remote_ui.loader.FlowLoadingService
import com.eldevan.user.UserManager
import com.eldevan.utils.Option
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.withLatestFrom
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import java.text.NumberFormat
import java.util.Locale
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicLong

/**
 * The three type arguments are the internal state, the state rendered by the view and the one-shot
 * effect type. onboardingStatusSet is not stored as a property and is read only once, in init.
 */
class LodgingListViewModelDelegate(
    internal val context: SearchHotelContext,
    internal val lodgingListManager: LodgingListManager,
    internal val lodgingWatchManager: LodgingWatchManager,
    internal val filtersManager: LodgingFiltersManager,
    private val comparatorsManager: ComparatorsManager,
    internal val tracker: LodgingListTracker,
    private val travelDatesManager: TravelDatesManager,
    internal val selectedLocationManager: SelectedLocationManager,
    internal val lodgingExperimentsManager: LodgingExperimentsManager,
    private val comparatorFactory: ComparatorFactory,
    onboardingStatusSet: Boolean,
    internal val favoritesCacheManager: FavoritesCacheManager,
    internal val searchHotelContext: SearchHotelContext,
    internal val searchTrackErrorContext: SearchTrackErrorContext,
    private val walletToggleManager: WalletToggleManager,
    private val lodgingMapper: LodgingMapper,
    private val filterSettingsProvider: LodgingFiltersSettingsProvider,
    private val guestSelectionContextManager: GuestSelectionContextManager,
    private val onboardingStatusManager: OnboardingStatusManager,
    private val interactionHandler: InteractionHandler,
    private val lodgingSettings: LodgingSettings,
    internal val conciergeCtaManager: ConciergeCtaManager,
    internal val watchTracker: WatchTracker,
    private val userManager: UserManager,
    internal val gson: Gson,
    internal val flowLoadingService: FlowLoadingService,
    internal val lodgingCoverManager: LodgingCoverManager
) : BaseMviDelegate<LodgingListViewModelDelegate.InnerState, LodgingListView.State, LodgingListView.Effect>() {

    // Time in milliseconds from the start of a first-page load until onLodgingDataUpdated ran. It
    // keeps its last value until the next measurement completes.
    var loadTimeCount = 0L
    // Holds the epoch millis at which LoadingFirst was last seen, or 0 when no measurement is
    // pending. onLodgingDataUpdated resets it with getAndSet, so each load start is measured at
    // most once.
    val loadingStartTime = AtomicLong()
    // Latest visible range of the list. It is deduplicated by range bounds in init and then folded
    // with scan into pendingTracking entries.
    val visibleSectionsObs = BehaviorSubject.create<VisibleSection>()
    // Each emission becomes a PageScrolled effect. Loaded states feed it through their scroll
    // callback.
    val listScrolledObs = BehaviorSubject.create<Unit>()
    // Both click subjects go through throttleFirst(2s). The first click in a window passes and
    // later ones are dropped until the window ends. For example, taps at 0s, 1s and 2.5s let
    // through only 0s and 2.5s.
    val clickedLodgings = PublishSubject.create<LodgingSmall>()
    val viewRoomsClicked = PublishSubject.create<LodgingSmall>()

    // Filled heart tinted coral, used for the favorites button whenever allWatches is not empty.
    private val favoritesIconRed = DrawableState.Value(
        R.drawable.ic_heart_solid.getDrawable(),
        tint = ColorResource.Id(
            R.color.coral_50
        )
    )
    // Outline heart used when the user has no active watches.
    private val favoritesIconWhite = DrawableState.Value(R.drawable.ic_heart_unselected.getDrawable())

    init {
        // The onboarding status is set only when the constructor flag says it was not set already.
        if (!onboardingStatusSet) {
            onboardingStatusManager.setOnboardingStatus()
        }
        // distinctUntilChanged keeps a repeated status from producing another identical state
        // copy.
        onboardingStatusManager
            .onboardingStatus
            .distinctUntilChanged()
            .map { status -> { state: InnerState -> state.copy(onboardingStatus = status).asChange() } }
            .enqueue()

        lodgingExperimentsManager
            .isLodgingTeamBuyV3Variant()
            .map { isEnabled -> { state: InnerState -> state.copy(isTeamBuyEnabled = isEnabled).asChange() } }
            .enqueue()

        // The side effects inside this reducer run when the reducer is applied to state, not when
        // the page is emitted. The last page drives load tracking: its item count and whether a
        // next-page token exists. With an empty pages list, hasMore falls back to true, so
        // mapState keeps showing Loading instead of NoItemsFound.
        lodgingListManager
            .listObservable
            .distinctUntilChanged()
            .map { page ->
                { state: InnerState ->
                    page.pages.lastOrNull()?.let { tracker.onPageLoaded(it.data.size.toLong(), it.nextPageToken != null, null) }
                    // The session token of the first page is treated as the search session. It is
                    // forwarded to the filters manager and also stored as sessionId in state.
                    page.pages.firstOrNull()?.sessionToken?.let { filtersManager.updateFilterSession(it) }
                    // Refinement selections returned by a fetch are pushed back into the filters
                    // manager as a fetch-originated update. Any effect on
                    // filtersManager.refinementSelections depends on that manager.
                    page.refinementSelections?.let { filtersManager.updateSelection(RefinementSelectionUpdate.NewFilterSelectionsFromPagedDataFetch(it)) }
                    state.copy(
                        lodgings = page.getContent(),
                        hasMore = page.pages.lastOrNull()?.let { it.nextPageToken != null } ?: true,
                        sessionId = page.pages.firstOrNull()?.sessionToken,
                        nextPageError = page.nextFetchError,
                        updatePageError = page.updateFetchError
                    ).asChange()
                }
            }
            .enqueue()

        // The explicit map type argument widens each transform to the reducer function type that
        // enqueue expects. Room clicks and lodging clicks share the same transform.
        viewRoomsClicked
            .throttleFirst(2, TimeUnit.SECONDS)
            .map<(InnerState) -> Change<InnerState, LodgingListView.Effect>> { lodging -> ListenToLodgingClickedTransform(lodging, this) }
            .enqueue()
        clickedLodgings
            .throttleFirst(2, TimeUnit.SECONDS)
            .map<(InnerState) -> Change<InnerState, LodgingListView.Effect>> { lodging -> ListenToLodgingClickedTransform(lodging, this) }
            .enqueue()

        // A failed refinements request is replaced by a reducer that returns the state unchanged.
        // The error therefore never reaches enqueue, and the stream ends after that.
        filtersManager
            .request()
            .map { refinements -> { state: InnerState -> state.copy(refinements = refinements).asChange() } }
            .onErrorReturn { { state: InnerState -> state.asChange() } }
            .enqueue()

        // combineLatest fires only after every source has emitted once, then again on each new
        // emission from any source. Non-null selections are filtered first.
        // startWith(Option.none()) then lets a search start before any selection exists; in that
        // case the selections passed on are null. The last source is destructured into the
        // location-with-type and the search type.
        Observables
            .combineLatest(
                filtersManager
                    .refinementSelections
                    .filter { it.value != null }
                    .startWith(Option.none()),
                userManager.isLoggedInObservable,
                travelDatesManager.travelDates,
                selectedLocationManager.locationWithSearchType
            ) { refinementSelections, isLoggedIn, travelDates, (locationWithType, searchType) ->
                SearchParams(refinementSelections.value, locationWithType.location, travelDates, searchType, isLoggedIn)
            }
            .map { searchParams ->
                { state: InnerState ->
                    lodgingListManager.load(
                        Conditions(
                            searchParams.locationOption.id.toStringValue(),
                            searchParams.travelDates,
                            LodgingSearchCriteria(state.guest ?: context.guestCount ?: LodgingGuestCount.default, RoomCriteria.default),
                            searchParams.refinementSelections,
                            searchParams.isLoggedIn,
                            null
                        ),
                        searchParams.searchType == SearchType.MapSearch && lodgingExperimentsManager.mapPollingIntervalInSeconds != null
                    ) { lodgingListManager.clear() }
                    // The reducer calls load, which uses the guest count in effect when the
                    // reducer runs. Guests come from state first, then from the context, then from
                    // LodgingGuestCount.default. The second load argument is true only for a map
                    // search when a polling interval is configured. The returned state records the
                    // location, dates and selections that were used for the search.
                    state.copy(
                        locationOption = searchParams.locationOption,
                        travelDates = searchParams.travelDates,
                        refinementSelections = searchParams.refinementSelections
                    ).asChange()
                }
            }
            .enqueue()

        // Later refinement emissions overwrite the value set by the one-off request above.
        // Repeated equal emissions are skipped.
        filtersManager
            .refinements
            .distinctUntilChanged()
            .map { refinements -> { state: InnerState -> state.copy(refinements = refinements.value).asChange() } }
            .enqueue()

        // An empty comparator list counts as the default filter state. The filter button in
        // mapState uses this to show whether filters are applied. Selections are also copied here,
        // so state follows them even when no new search is started.
        Observables
            .combineLatest(
                comparatorsManager.comparators,
                filtersManager.refinementSelections.distinctUntilChanged()
            )
            .map { (comparators, refinementSelections) ->
                { state: InnerState ->
                    state.copy(
                        refinementSelections = refinementSelections.value,
                        isDefaultFilterSelected = comparators.isEmpty()
                    ).asChange()
                }
            }
            .enqueue()

        // Entering LoadingFirst stamps loadingStartTime, which starts the measurement that
        // onLodgingDataUpdated completes. Other modes only update loadingMode.
        lodgingListManager
            .loading
            .distinctUntilChanged()
            .map { loadingMode ->
                { state: InnerState ->
                    if (loadingMode == LoadingMode.LoadingFirst) {
                        loadingStartTime.set(System.currentTimeMillis())
                    }
                    state.copy(loadingMode = loadingMode).asChange()
                }
            }
            .enqueue()

        // allWatches decides both the heart icon and the selected flag of the favorites button.
        lodgingWatchManager
            .getActiveWatchesObservable()
            .map { watches -> { state: InnerState -> state.copy(allWatches = watches.watches).asChange() } }
            .enqueue()

        // The toggle value comes back here after walletDiscountsToggled writes it. This is how
        // showWalletDiscounts actually changes.
        walletToggleManager
            .walletToggle
            .distinctUntilChanged()
            .map { isToggled -> { state: InnerState -> state.copy(showWalletDiscounts = isToggled).asChange() } }
            .enqueue()

        // withLatestFrom emits only when a list page arrives, and only after the location stream
        // has emitted at least once. The title location is therefore refreshed together with
        // results. distinctUntilChanged skips pages that arrive for the same location.
        lodgingListManager
            .listObservable
            .withLatestFrom(selectedLocationManager.locationWithSearchType)
            .map { (_, locationWithSearchType) -> locationWithSearchType.first.location }
            .distinctUntilChanged()
            .map { location -> { state: InnerState -> state.copy(locationOption = location).asChange() } }
            .enqueue()

        // The count comes from the last page. It becomes null when there are no pages, which hides
        // the count disclaimer.
        lodgingListManager
            .listObservable
            .map { page -> { state: InnerState -> state.copy(lodgingCount = page.pages.lastOrNull()?.lodgingCount).asChange() } }
            .enqueue()

        // watchedIds is rebuilt as a set of lodging ids from the favorites cache on every
        // emission. In getWatchState it takes precedence over both processing lists.
        favoritesCacheManager
            .favorites
            .map { favorites -> { state: InnerState -> state.copy(watchedIds = favorites.map { it.lodgingId }.toSet()).asChange() } }
            .enqueue()

        // A guest count stored here overrides context.guestCount in the toolbar and in later load
        // calls.
        guestSelectionContextManager
            .selectedGuestsCount
            .map { guestCount -> { state: InnerState -> state.copy(guest = guestCount).asChange() } }
            .enqueue()

        // The effect carries a publisher built from the state at the moment of the scroll.
        listScrolledObs
            .map {
                { state: InnerState ->
                    state.withEffects(LodgingListView.Effect.PageScrolled(VisibleSectionsPublisher(this, state)))
                }
            }
            .enqueue()

        // Two sections count as duplicates when the first and last indexes of their ranges match.
        // scan starts from the empty details and uses VisibleSectionsNewItems to build each new
        // step. Every result is appended to pendingTracking together with the current session id,
        // travel dates and entry point, so the list only grows here.
        visibleSectionsObs
            .distinctUntilChanged { t1, t2 ->
                (t1.range.first == t2.range.first &&
                        t1.range.last == t2.range.last)
            }
            .scan(VisibleSectionWithTrackingDetails.empty, VisibleSectionsNewItems)
            .map { details ->
                { state: InnerState ->
                    state.copy(pendingTracking = state.pendingTracking + PendingTracking(state.sessionId, details.section.range, details.toTrack, state.travelDates, context.entryPoint)).asChange()
                }
            }
            .enqueue()

        // Each concierge scroll event is forwarded to the view as an effect, and state stays
        // unchanged.
        conciergeCtaManager
            .scrollEvents
            .map { event -> { state: InnerState -> state.withEffects(LodgingListView.Effect.ConciergeCtaScroll(event)) } }
            .enqueue()
    }

    // The getter builds a new InnerState each time it is read, so the debug preference is read
    // again on every access.
    override val initialChange: Change<InnerState, LodgingListView.Effect>
        get() {
            // The debug panel flag is read from shared preferences and defaults to false when the
            // key is absent.
            val showDebugPanel = lodgingSettings.sharedPref.getBoolean("pref_lodging_debug_modal", false)
            // LoadingFirst with hasMore true and an empty list makes mapState return Loading until
            // the first page arrives. listOfNotNull drops its only element, so the initial change
            // carries no effects.
            return InnerState(
                lodgings = emptyList(),
                hasMore = true,
                locationOption = null,
                locationType = null,
                nextPageError = null,
                updatePageError = null,
                watchedIds = setOf(),
                processingWatching = emptyList(),
                processingUnwatching = emptyList(),
                sessionId = null,
                refinements = null,
                refinementSelections = null,
                loadingMode = LoadingMode.LoadingFirst,
                isDefaultFilterSelected = true,
                hasBanners = false,
                travelDates = null,
                allWatches = emptyList(),
                showWalletDiscounts = true,
                remoteUIContent = null,
                lodgingCount = null,
                isTeamBuyEnabled = false,
                guest = null,
                onboardingStatus = null,
                pendingTracking = emptyList(),
                showDebugPanel = showDebugPanel,
                searchedLodging = null,
                contentLimitReadStatus = ContentLimitReadStatus.NotYetFetched,
                reachedTheEnd = false,
                markedForTooManyPagesLoaded = false
            ).withEffects(
                listOfNotNull<LodgingListView.Effect>(
                    null
                )
            )
        }

    // Records how long the list took to show its data since the first page started loading
    private val onLodgingDataUpdated = Runnable {
        // Worked example: a start of 1000 and a current time of 1850 give a loadTimeCount of 850.
        // Because getAndSet leaves 0 behind, a second call before the next LoadingFirst leaves
        // loadTimeCount unchanged.
        val startTime = loadingStartTime.getAndSet(0L)
        if (startTime > 0L) {
            loadTimeCount = System.currentTimeMillis() - startTime
        }
    }

    // A null takeover id is ignored. Otherwise a debug takeover effect is enqueued, and state
    // stays unchanged.
    val onShowDebugTakeover: (String?) -> Unit = { takeoverId ->
        takeoverId?.let {
            enqueue { _ -> withEffects(LodgingListView.Effect.OnShowDebugTakeover(it)) }
        }
    }

    // The checks run in order: a first-page error wins, then a loaded or empty result, and
    // otherwise Loading. Every branch shares the same concierge state, toolbar and back handler.
    override fun mapState(innerState: InnerState): LodgingListView.State {
        // The concierge state is requested on every render. A click on its link is wrapped in
        // OnConciergeCtaClicked.
        val conciergeState = conciergeCtaManager.getConciergeState(
            ConciergeCtaFlow.Hotels,
            "hotels_search"
        ) { link -> OnConciergeCtaClicked(this, link) }

        // Nearby searches show a fixed string. All other searches show the selected location's
        // label, which may be null before a location arrives.
        val title =
            if (innerState.locationType == LocationType.Nearby) getTextValue(R.string.around_this_location)
            else getTextValue(innerState.locationOption?.label)
        // The filter button is marked as having new options until the filters screen has been
        // opened once; filtersClicked records that. The guest count falls back to the context
        // value when state has none.
        val toolbar = LodgingSearchToolbar(
            location = title,
            locationClicked = locationClicked,
            guest = innerState.guest ?: context.guestCount,
            dates = getTextValue(innerState.travelDates?.toDisplayString()),
            dateClicked = dateClicked,
            filterButton = RefinementButton(
                isDefaultSelected = innerState.isDefaultFilterSelected,
                text = getTextValue(R.string.filter),
                icon = DrawableState.Value(
                    R.drawable.ic_filters,
                    tint = ColorResource.Attr(R.attr.colorOnSurface)
                ),
                onClick = filtersClicked,
                isNewOptions = !filterSettingsProvider.isViewedNewLodgingFilters
            ),
            favoritesButton = FavoritesItem(
                text = getTextValue(R.string.favorites),
                icon = if (innerState.allWatches.isNotEmpty()) favoritesIconRed else favoritesIconWhite,
                selected = innerState.allWatches.isNotEmpty(),
                onClick = favoritesClicked
            )
        )

        // A FirstPageLoad error is shown only while no first-page load is running. During a
        // LoadingFirst, the same error falls through to the Loading branch instead.
        val firstPageLoadError = innerState.nextPageError?.let {
            if (it.type == Error.Type.FirstPageLoad &&
                innerState.loadingMode != LoadingMode.LoadingFirst
            ) {
                FirstPageError(
                    title = getTextValue(R.string.we_are_having_some_issues),
                    message = getTextValue(R.string.our_servers_seem_to_be_having),
                    onClick = { lodgingListManager.retry() }
                )
            } else null
        }
        // The Error state replaces the whole list. Its retry callback calls
        // lodgingListManager.retry.
        if (firstPageLoadError != null) {
            return LodgingListView.State.Error(
                conciergeState = conciergeState,
                firstPageError = firstPageLoadError,
                lodgingSearchToolbar = toolbar,
                onBackPressed = onBackPressed
            )
        }

        val allLodgings = innerState.lodgings
        // This branch needs loading to be past the first page and either some items or no further
        // pages. For example, LoadingNext with 20 items gives Loaded with a spinner row.
        // NotLoading with no items and hasMore false gives NoItemsFound. NotLoading with no items
        // and hasMore still true gives Loading.
        if (innerState.loadingMode != LoadingMode.LoadingFirst && (allLodgings.isNotEmpty() || !innerState.hasMore)) {
            if (!innerState.hasMore && allLodgings.isEmpty())
                return LodgingListView.State.NoItemsFound(
                    conciergeState = conciergeState,
                    lodgingSearchToolbar = toolbar,
                    onBackPressed = onBackPressed
                )

            // The trailing spinner row appears only while the next page is loading.
            val loadingNext = if (innerState.loadingMode == LoadingMode.LoadingNext) ListViewItem.Loading() else null

            // Each lodging's watch state comes from the watched and processing sets in state. A
            // watch or unwatch click first enqueues an immediate change. It then enqueues the
            // manager's request stream, whose success or failure is mapped to a follow-up change.
            // The addWatch result is cast to LodgingWatches before that mapping.
            val flattenedLodgings = lodgingMapper.map(allLodgings) { lodging: LodgingSmall ->
                lodging.toLodging(
                    innerState.watchedIds,
                    innerState.travelDates,
                    innerState.processingWatching,
                    innerState.processingUnwatching,
                    onLodgingClicked = { enqueue(OnLodgingClicked(this, it)) },
                    onViewRoomsInLodgingClicked = { enqueue(ViewRoomsInLodgingClickedChange(this, it)) },
                    lodgingSearchCriteria = LodgingSearchCriteria(innerState.guest ?: context.guestCount ?: LodgingGuestCount.default, RoomCriteria.default),
                    onWatchClicked = { id, pricing, travelDates, guests ->
                        enqueue(OnWatchClickedChange(this, id, travelDates))
                        enqueue(lodgingWatchManager.addWatch(travelDates, guests, pricing, id).cast(LodgingWatches::class.java)
                            .map(WatchSuccessChangeMapper(this, id))
                            .onErrorReturn(WatchErrorChangeMapper(this, id)))
                    },
                    onUnwatchClicked = { id, travelDates ->
                        enqueue(OnUnwatchClicked(this, id, travelDates))
                        enqueue(lodgingWatchManager.deleteWatch(id, travelDates)
                            .map(UnwatchSuccessChangeMapper(this, id))
                            .onErrorReturn(UnwatchErrorChangeMapper(this, id)))
                    },
                    carrotCashEnabled = innerState.showWalletDiscounts,
                    onStrikeThroughPriceClicked = onStrikeThroughPriceClicked,
                    onViewed = { _, _, _, _, _ -> },
                    onShowDebugTakeover = onShowDebugTakeover,
                    isHighlighted = false,
                    onWalletDiscountClicked = viewHopperWalletClicked,
                    isCompact = false,
                    showFullPrice = false,
                    searchSessionId = innerState.sessionId,
                    onPriceFreezeCtaClicked = if (lodgingExperimentsManager.isInLodgingPriceFreezeListEntryPoint()) {
                        // The price freeze callback is attached only when the list entry point
                        // experiment is active. Otherwise it is null.
                        SingleLodgingPriceFreezeLambda(innerState, this, lodging)
                    } else null,
                )
            }

            // The fetch-more error row appears only when nothing is loading and the next-page
            // error is of type FetchMore. Its retry callback calls lodgingListManager.retry.
            val fetchMoreError =
                if (innerState.loadingMode == LoadingMode.NotLoading && innerState.nextPageError?.type == Error.Type.FetchMore) {
                    ListViewItem.FetchMoreError(
                        title = getTextValue(R.string.can_t_connect_to_hopper),
                        message = getTextValue(R.string.we_are_experiencing_some_issues),
                        onClick = { lodgingListManager.retry() }
                    )
                } else null

            // Remote UI entry points keyed by the list index they are inserted at
            val remoteUIContent = innerState.remoteUIContent
            // An entry point is kept only when the remote content has its id and its index is
            // below the number of mapped lodging rows. For example, with 8 rows an entry point at
            // index 10 is dropped.
            val remoteUIContentItems =
                if (remoteUIContent != null) {
                    val entryPoints = RemoteUILodgingListViewEntrypointKeySet.values()
                        .mapNotNull { keySet ->
                            keySet.takeIf {
                                remoteUIContent.entryPoints?.containsKey(it.entrypointID) == true &&
                                        it.indexInList < flattenedLodgings.size
                            }
                        }
                    // The map is sorted by index in ascending order, so rows are inserted from the
                    // lowest index up.
                    sortedMapOf<Int, ListViewItem>(Comparator { first, second -> first.compareTo(second) })
                        .apply {
                            entryPoints.forEach {
                                put(it.indexInList, ListViewItem.RemoteUIEntryPoint(remoteUIContent, it) { _, _, _, _, _ -> })
                            }
                        }
                } else {
                    sortedMapOf()
                }

            // Insertion order matters. Each add(index, item) shifts later rows right. With entries
            // at 2 and 5, the entry at 5 lands after the one already inserted at 2. Inserting in
            // ascending order also keeps every index within the list size.
            val mappedItems: List<ListViewItem> = buildList {
                addAll(flattenedLodgings)
                if (fetchMoreError != null) add(fetchMoreError)
                if (loadingNext != null) add(loadingNext)
                // Remote rows are inserted after the error and spinner rows have been appended.
                // Their indexes therefore refer to the combined list.
                for ((index, item) in remoteUIContentItems) {
                    add(index, item)
                }
            }

            // wallet stuff
            val discount = allLodgings.map { lodging ->
                lodging.prices?.adDiscounts
                    ?.filter { it.type == AdDiscount.Type.CarrotCash }
                    ?.maxByOrNull { it.price.valueInUsd }
            }.maxByOrNull { it?.price?.valueInUsd ?: 0.0 }
            // For each lodging, the largest CarrotCash discount by USD value is taken, then the
            // largest across all lodgings, with missing values counted as 0.0. For example, 3.0,
            // none and 5.0 give 5.0. Only a positive result counts as having a discount.
            val hasDiscount = discount?.price?.valueInUsd
                .let { it != null && it > 0.0 }

            // Both texts format the same largest discount text and differ only in the
            // toggle-dependent string resource.
            val htmlText = if (innerState.showWalletDiscounts) {
                TextState.HtmlValue(
                    R.string.wallet_discount_toggle_on_text_new,
                    listOf(TextResource.FormatArg.GeneralArg(discount?.price?.text))
                )
            } else {
                TextState.HtmlValue(
                    R.string.wallet_discount_toggle_off_text_new,
                    listOf(TextResource.FormatArg.GeneralArg(discount?.price?.text))
                )
            }

            // The wallet header is shown only when some listed lodging carries a positive
            // CarrotCash discount.
            val walletHeader =
                if (hasDiscount) {
                    WalletDiscountsHeaderItem(
                        showWalletDiscounts = innerState.showWalletDiscounts,
                        onWalletDiscountToggle = walletDiscountsToggled,
                        walletDiscountsToggleText = htmlText,
                        onViewHopperWalletClicked = viewHopperWalletClicked
                    )
                } else null

            // A next-page error takes precedence over an update error. Within it, FirstPageLoad
            // maps to the first-page kind and any other type maps to the next-page kind.
            val paginationErrorKind =
                if (innerState.nextPageError != null) {
                    if (innerState.nextPageError.type == Error.Type.FirstPageLoad) {
                        PaginationErrorKind.FirstPageFetchError
                    } else PaginationErrorKind.NextPageFetchError
                } else if (innerState.updatePageError != null) {
                    PaginationErrorKind.UpdatePageFetchError
                } else null

            // The sort button counts as default when no sorting token is selected, or when the
            // selected token equals the refinements' default token. If a token is selected but
            // refinements are null, the comparison is false.
            val button = RefinementButton(
                text = getTextValue(R.string.sort),
                icon = DrawableState.Value(
                    R.drawable.ic_system_sort,
                    tint = ColorResource.Attr(R.attr.colorOnSurface)
                ),
                isDefaultSelected = innerState.refinementSelections?.sortingToken?.let {
                    innerState.refinements?.sort?.defaultSortToken == it
                } ?: true,
                isNewOptions = false,
                onClick = sortClicked
            )

            // Counts below 10 hide the disclaimer. Larger counts are rounded down to a multiple of
            // 10 with integer division and formatted for the default locale. For example, 137
            // becomes 130.
            val lodgingCount = innerState.lodgingCount
            val formattedLodgingCount =
                if (lodgingCount == null || lodgingCount < 10) {
                    null
                } else {
                    NumberFormat.getNumberInstance(Locale.getDefault()).format(lodgingCount / 10 * 10)
                }
            val disclaimerText = formattedLodgingCount?.let {
                TextState.Value(R.string.lodging_list_count, listOf(TextResource.FormatArg.GeneralArg(it)))
            }

            // onLodgingDataUpdated is handed to the view, which completes the load-time
            // measurement. The scroll callback feeds listScrolledObs.
            return LodgingListView.State.Loaded(
                toolbar,
                innerState.travelDates,
                paginationErrorKind,
                mappedItems,
                button,
                walletHeader,
                getTextValue(R.string.view_in_map_cta),
                disclaimerText,
                onShowMap,
                onLodgingDataUpdated,
                { listScrolledObs.onNext(Unit) },
                VisibleSectionsPublisher(this, innerState),
                conciergeState,
                onBackPressed
            )
        } else {
            // Reached during a first-page load, or when the list is empty but more pages are still
            // expected.
            return LodgingListView.State.Loading(
                conciergeState = conciergeState,
                lodgingSearchToolbar = toolbar,
                onBackPressed = onBackPressed
            )
        }
    }

    // Maps each page kind to its tracking counterpart. The when has no else branch, so every
    // PageKind must be listed.
    private val ContentPage.toTrackingPageKind: SearchPageKind
        get() = when (pageKind) {
            PageKind.InitialPage -> SearchPageKind.InitialPage
            PageKind.UpdatedPage -> SearchPageKind.UpdatedPage
            PageKind.FollowupPage -> SearchPageKind.FollowupPage
        }

    // Checks run in order: watched, then being removed, then being added. For example, an id that
    // is both in watchedIds and in processingUnwatching reports WATCHING.
    internal fun getWatchState(
        lodging: LodgingSmall,
        watchedIds: Set<String>,
        processingWatching: List<String>,
        processingUnwatching: List<String>
    ): WatchState =
        when {
            watchedIds.contains(lodging.id) -> WatchState.WATCHING
            processingUnwatching.contains(lodging.id) -> WatchState.UPDATING_REMOVING
            processingWatching.contains(lodging.id) -> WatchState.UPDATING_ADDING
            else -> WatchState.NOT_WATCHING
        }

    // Reports an add or remove favorite action. Its origin is the list identified by location and
    // travel dates, and its target is the given target type with the lodging id and the new
    // favorite flag.
    internal fun trackWatchStatusInteraction(
        locationOption: LocationOption,
        lodgingId: String,
        travelDates: TravelDates,
        isFavorite: Boolean,
        targetType: TargetType
    ) {
        interactionHandler.interacted(
            Interaction.LocalizedActions.AddRemoveWatch(
                InteractionOrigin(
                    OriginType.LodgingList,
                    InteractionOriginId.LodgingListId(locationOption, travelDates)
                ),
                InteractionTarget(
                    targetType,
                    InteractionTargetId.ActionId.AddRemoveFavorite(lodgingId, isFavorite),
                    InteractionKind.LocalAction
                )
            )
        )
    }

    // Back presses go through the change queue rather than an effect built directly here.
    private val onBackPressed: () -> Unit = { enqueue(OnBackPressedChange(this)) }

    // This and the following dispatch lambdas run against the current InnerState. They return
    // either a change carrying an effect or the state unchanged.
    private val onShowMap = dispatch {
        withEffects(LodgingListView.Effect.ShowMap)
    }

    private val locationClicked = dispatch {
        withEffects(LodgingListView.Effect.LocationClicked)
    }

    private val dateClicked = dispatch {
        withEffects(LodgingListView.Effect.DateClicked)
    }

    // Marking the new filters as viewed makes the filter button's isNewOptions false on later
    // renders.
    private val filtersClicked = dispatch {
        filterSettingsProvider.setViewedNewLodgingFilters()
        tracker.onFiltersButtonClick()
        withEffects(LodgingListView.Effect.FiltersClicked)
    }

    // lastSource is set before the sort sheet opens. If refinements or their sort options are
    // missing, the state is returned unchanged and no sheet opens. The highlighted option is the
    // selected token, or the default token when none is selected. Picking an option sends a
    // user-initiated sorting update with that option's token to the filters manager.
    private val sortClicked = dispatch {
        tracker.onSortButtonClick()
        searchTrackErrorContext.lastSource = SearchSource.SortApplied
        refinements?.sort?.let { sort ->
            val sortingToken = refinementSelections?.sortingToken
            withEffects(
                LodgingListView.Effect.SortClicked(
                    SortingContent(
                        sort.options.mapTo(ArrayList()) { option ->
                            SortingOptionView(
                                text = getTextValue(option.label),
                                textStyleResource = if ((sortingToken ?: sort.defaultSortToken) == option.token) {
                                    TextStyleResource.Id(R.style.Text_Body1_Link)
                                } else {
                                    TextStyleResource.Id(R.style.Text_Body1)
                                },
                                onClick = { selected: SortingOption ->
                                    filtersManager.updateSelection(RefinementSelectionUpdate.UserUpdatedSorting(selected.token, FetchInitiator.User))
                                }.runWith(option)
                            )
                        }
                    )
                )
            )
        } ?: asChange()
    }

    private val favoritesClicked = dispatch {
        withEffects(LodgingListView.Effect.FavoritesClicked)
    }

    // State is not changed directly here. The flipped value is written to the toggle manager and
    // comes back through the walletToggle stream in init.
    private val walletDiscountsToggled = dispatch {
        tracker.onToggledWalletDiscounts(!showWalletDiscounts)
        walletToggleManager.setWalletToggle(!showWalletDiscounts)
        asChange()
    }

    private val viewHopperWalletClicked = dispatch {
        withEffects(LodgingListView.Effect.ViewHopperWalletClicked)
    }

    val onStrikeThroughPriceClicked = dispatch {
        withEffects(LodgingListView.Effect.StrikeThroughPriceClicked)
    }

    // A snapshot of the combined search inputs, used to build the Conditions passed to load.
    data class SearchParams(
        val refinementSelections: LodgingRefinementSelections?,
        val locationOption: LocationOption,
        val travelDates: TravelDates,
        val searchType: SearchType,
        val isLoggedIn: Boolean
    )

    // Reducers only ever replace this state through copy. Fields that no stream here sets keep the
    // values from initialChange.
    data class InnerState(
        val lodgings: List<LodgingSmall>,
        val hasMore: Boolean,
        val locationOption: LocationOption?,
        val locationType: LocationType?,
        val nextPageError: Error?,
        val updatePageError: Error?,
        val watchedIds: Set<String>,
        val processingWatching: List<String>,
        val processingUnwatching: List<String>,
        val sessionId: String?,
        val refinements: LodgingRefinements?,
        val refinementSelections: LodgingRefinementSelections?,
        val loadingMode: LoadingMode,
        val isDefaultFilterSelected: Boolean,
        val hasBanners: Boolean,
        val travelDates: TravelDates?,
        val allWatches: List<LodgingGroupedWatches>,
        val showWalletDiscounts: Boolean,
        val remoteUIContent: Flow?,
        val lodgingCount: Int?,
        val isTeamBuyEnabled: Boolean,
        val guest: LodgingGuestCount?,
        val onboardingStatus: OnboardingStatus?,
        val pendingTracking: List<PendingTracking>,
        val showDebugPanel: Boolean,
        val searchedLodging: SearchedLodging?,
        val contentLimitReadStatus: ContentLimitReadStatus,
        val reachedTheEnd: Boolean,
        val markedForTooManyPagesLoaded: Boolean
    )
}
