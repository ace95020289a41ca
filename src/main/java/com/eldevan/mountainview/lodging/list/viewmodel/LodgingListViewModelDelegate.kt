/*
 * Builds the state of a lodging search-result list by turning manager streams and user callbacks
 * into reducer functions over InnerState that are handed to enqueue or dispatch. The init block
 * picks one of two pipelines: when shouldRequestLodgings is set, each location, dates and guests
 * triple pushed by loadData through lodgingLoadingSubject starts a new list request via switchMap;
 * otherwise it combines the manager's current streams directly. Both pipelines end in
 * getNewInnerState, which rebuilds every row (header, smart filters, banners, savings, VRBO
 * header, deal of the day and lodgings) while carrying animation and filter state over from the
 * previous InnerState. mapState turns the result into the view's State. The mutable ticker and
 * tickerDeal fields are shared between list rebuilds so one countdown survives while the same deal
 * stays on screen.
 */
package com.eldevan.mountainview.lodging.list.viewmodel

import com.eldevan.databinding.ColorResource
import com.eldevan.databinding.DrawableResource
import com.eldevan.databinding.DrawableState
import com.eldevan.databinding.TextResource
import com.eldevan.databinding.TextState
import com.eldevan.hopper_ui.views.banners.announcement.FragmentProvider
import com.eldevan.logger.Logger
import com.eldevan.mountainview.lodging.R
import com.eldevan.mountainview.lodging.calendar.model.LodgingGuestCount
import com.eldevan.mountainview.lodging.calendar.model.TravelDates
import com.eldevan.mountainview.lodging.calendar.model.getDayRange
import com.eldevan.mountainview.lodging.context.SearchHotelContext
import com.eldevan.mountainview.lodging.db.LodgingSettings
import com.eldevan.mountainview.lodging.experiments.LodgingExperimentsManager
import com.eldevan.mountainview.lodging.list.hiddenrates.ListDiscountHeaderViewModel
import com.eldevan.mountainview.lodging.list.model.LocationInventoryStats
import com.eldevan.mountainview.lodging.list.viewmodel.LodgingListView.Effect
import com.eldevan.mountainview.lodging.lodging.model.Discount
import com.eldevan.mountainview.lodging.lodging.model.Lodging
import com.eldevan.mountainview.lodging.manager.LodgingListManager
import com.eldevan.mountainview.lodging.manager.filter.CompositeLodgingListFilter
import com.eldevan.mountainview.lodging.manager.filter.HiddenRatesLodgingListFilter
import com.eldevan.mountainview.lodging.manager.filter.LodgingListFilter
import com.eldevan.mountainview.lodging.manager.mutablefilter.CompositeMutableLodgingListFilter
import com.eldevan.mountainview.lodging.search.LodgingLocationProvider
import com.eldevan.mountainview.lodging.search.model.LodgingLocationOption
import com.eldevan.mountainview.lodging.smartfilters.SmartFilter
import com.eldevan.mountainview.lodging.smartfilters.SmartFiltersManager
import com.eldevan.mountainview.lodging.smartfilters.isSame
import com.eldevan.mountainview.lodging.viewmodel.LodgingDiscountType
import com.eldevan.mountainview.lodging.views.price.DiscountViewModel
import com.eldevan.mountainview.lodging.views.price.getPriceInformation
import com.eldevan.mountainview.lodging.views.price.toListPricePerNight
import com.eldevan.mountainview.lodging.views.watch.WatchButtonViewModel
import com.eldevan.mountainview.lodging.watch.manager.LodgingWatchManager
import com.eldevan.mountainview.lodging.watch.model.WatchState
import com.eldevan.mountainview.model.date.DayRange
import com.eldevan.mountainview.mvi.base.Change
import com.eldevan.mountainview.mvi.utils.runWith
import com.eldevan.mountainview.views.swipebutton.SwipeButton

import io.reactivex.rxkotlin.Observables
import io.reactivex.subjects.PublishSubject

import org.joda.time.DateTime
import org.joda.time.Seconds

/**
 * Experiment flags are read from lodgingExperimentsManager once in init, so a change in experiment
 * assignment only takes effect for a new delegate; stayDates is captured for the watch lookup of
 * every pipeline built here.
 */
class LodgingListViewModelDelegate(
    lodgingListManager: LodgingListManager,
    lodgingSettings: LodgingSettings,
    lodgingWatchManager: LodgingWatchManager,
    lodgingExperimentsManager: LodgingExperimentsManager,
    dealOfTheDayManager: DealOfTheDayManager,
    smartFiltersManager: SmartFiltersManager,
    lodgingLocationProvider: LodgingLocationProvider,
    stayDates: TravelDates?,
    shouldRequestLodgings: Boolean,
    context: SearchHotelContext,
    logger: Logger,
    bannersFragmentProvider: FragmentProvider
) : AbstractLodgingListViewModelDelegate() {

    /**
     * Reducer state: each enqueued function receives the current value and returns a Change
     * holding a new copy plus any effects; numberManagedItems is later overwritten with the count
     * of displayed lodgings, not the manager's count.
     */
    data class InnerState(
        val dayRange: DayRange?,
        val displayedItems: List<LodgingListItem>,
        val lodgingListHeaderView: LodgingListHeaderView?,
        val loadingState: LoadingState,
        val numberManagedItems: Int,
        val currentSorting: HeaderSortChoice,
        val dealOfTheDay: DealOfTheDayExtras?,
        val isListScrollable: Boolean,
        val activeFilters: List<SmartFilter>?,
        val selectedSmartFilter: SmartFilter?
    ) {
        companion object {
            /**
             * Used when loadData lacks a location or dates and when the manager reports zero
             * managed items; mapState maps it to ItemsLoaded with the empty flag set because
             * numberManagedItems is 0.
             */
            val empty = InnerState(
                dayRange = null,
                displayedItems = emptyList(),
                lodgingListHeaderView = null,
                loadingState = LoadingState.LOADED,
                numberManagedItems = 0,
                currentSorting = HeaderSortChoice.MOST_RECOMMENDED,
                dealOfTheDay = null,
                isListScrollable = true,
                activeFilters = null,
                selectedSmartFilter = null
            )

            /**
             * Initial state when no request is made at construction; mapState maps INITIALIZING to
             * State.Initializing until the first combined emission replaces it.
             */
            val initializing = InnerState(
                dayRange = null,
                displayedItems = emptyList(),
                lodgingListHeaderView = null,
                loadingState = LoadingState.INITIALIZING,
                numberManagedItems = 0,
                currentSorting = HeaderSortChoice.MOST_RECOMMENDED,
                dealOfTheDay = null,
                isListScrollable = true,
                activeFilters = null,
                selectedSmartFilter = null
            )

            /**
             * Initial state when a request is expected, and the base that loadData copies before
             * pushing a new request, so the list shows loading while the switchMap waits for data.
             */
            val loading = InnerState(
                dayRange = null,
                displayedItems = emptyList(),
                lodgingListHeaderView = null,
                loadingState = LoadingState.LOADING,
                numberManagedItems = 0,
                currentSorting = HeaderSortChoice.MOST_RECOMMENDED,
                dealOfTheDay = null,
                isListScrollable = true,
                activeFilters = null,
                selectedSmartFilter = null
            )
        }
    }

    internal val lodgingListManager: LodgingListManager
    private val lodgingSettings : LodgingSettings
    internal val lodgingWatchManager: LodgingWatchManager
    internal val dealOfTheDayManager: DealOfTheDayManager

    internal val smartFiltersManager: SmartFiltersManager

    private val lodgingLocationProvider: LodgingLocationProvider
    internal val logger: Logger
    private val bannersFragmentProvider: FragmentProvider

    /**
     * These two only emit effects and leave the state untouched; they are handed to
     * LodgingListHeaderView on every rebuild.
     */
    private val filterClicked: () -> Unit = { enqueue { it.withEffects(Effect.FilterClicked) } }
    private val sortClicked: () -> Unit = { enqueue { it.withEffects(Effect.SortClicked) } }

    /**
     * The safe call leaves the state unchanged when no header has been built yet, so dismissing
     * before the first load is a no-op.
     */
    private val dismissClearFilters: () -> Unit =
        dispatch {
            it.copy(lodgingListHeaderView = it.lodgingListHeaderView?.copy(areFiltersAutoCleared = false)).asChange()
        }

    /**
     * Opening the date picker also hides the auto-cleared-filters notice before emitting
     * DateClicked, the same pattern as locationClicked below.
     */
    private val dateClicked: () -> Unit =
        dispatch {
            it.copy(lodgingListHeaderView = it.lodgingListHeaderView?.copy(areFiltersAutoCleared = false))
                .withEffects(Effect.DateClicked)
        }

    private val locationClicked: () -> Unit =
        dispatch {
            it.copy(lodgingListHeaderView = it.lodgingListHeaderView?.copy(areFiltersAutoCleared = false))
                .withEffects(Effect.LocationClicked)
        }

    /**
     * Each item carries location, travel dates and optional guest count; loadData pushes here and
     * only the shouldRequestLodgings pipeline subscribes to it.
     */
    private val lodgingLoadingSubject: PublishSubject<Triple<LodgingLocationOption, TravelDates, LodgingGuestCount?>> =
            PublishSubject.create()
    /**
     * Filter with its flag set to true, used only to count how many lodgings in a response it
     * accepts for the discount header.
     */
    private val activatedHiddenRateFilter = HiddenRatesLodgingListFilter(true)
    private val showCompetitorName: Boolean
    private val isUserActivatedForLodgingVrboAwareness: Boolean
    private val isUserActivatedForTotalSearchCountHeaderAvailable: Boolean
    private val showRedesignedHotelList: Boolean
    /**
     * Smart filters are forced off whenever the redesigned list is active, whatever the
     * smart-filter experiment says.
     */
    private val showSmartFilters: Boolean

    private val initialChange: Change<InnerState, LodgingListView.Effect>

    /**
     * ticker holds the countdown for the deal row and tickerDeal the deal it was created for;
     * getNewInnerState compares both to decide whether to reuse or replace it.
     */
    private var ticker: TimeTicker? = null
    private var tickerDeal: DealOfTheDayExtras? = null

    /**
     * Assigned in init because it calls enqueue; passed into every deal row's SwipeButton.State.
     */
    private val onSwipeInProgress: (Float) -> Unit

    /**
     * Curried: given a lodging id and the state to restore, returns a reducer that resets that
     * lodging's watch button.
     */
    val onWatchChangeError: (lodgingId: String, errorState: WatchState) -> (InnerState) -> Change<InnerState, LodgingListView.Effect>

    init {
        this.lodgingListManager = lodgingListManager
        this.lodgingSettings = lodgingSettings
        this.lodgingWatchManager = lodgingWatchManager
        this.dealOfTheDayManager = dealOfTheDayManager
        this.smartFiltersManager = smartFiltersManager
        this.lodgingLocationProvider = lodgingLocationProvider
        this.logger = logger
        this.bannersFragmentProvider = bannersFragmentProvider

        showCompetitorName = lodgingExperimentsManager.isUserActivatedForLodgingListCompetitorName()
        isUserActivatedForLodgingVrboAwareness =
            lodgingExperimentsManager.isUserActivatedForLodgingVrboAwareness()
        isUserActivatedForTotalSearchCountHeaderAvailable =
            lodgingExperimentsManager.isUserActivatedForTotalSearchCountHeaderAvailable()
        showRedesignedHotelList =
            lodgingExperimentsManager.isUserActivatedForLodgingHotelListRedesign()
        showSmartFilters = !showRedesignedHotelList &&
                lodgingExperimentsManager.isUserActivatedForListViewSmartFilters()

        // Each selection is unwrapped through value before being stored, so a cleared selection
        // stores null.
        enqueue(
            smartFiltersManager.selection.map { selectedFilter ->
                { state: InnerState -> state.copy(selectedSmartFilter = selectedFilter.value).asChange() }
            }
        )
        // distinctUntilChanged keeps an identical re-emitted filter list from producing another
        // state copy.
        enqueue(
            smartFiltersManager.activeFilters
                .distinctUntilChanged()
                .map { activeFilters ->
                    { state: InnerState -> state.copy(activeFilters = activeFilters).asChange() }
                }
        )

        if (showSmartFilters) {
            // withLatestFrom makes only list or sort emissions trigger the effect, each carrying
            // the newest active filters; list emissions arriving before activeFilters has emitted
            // anything are dropped.
            enqueue(
                lodgingListManager.listAndSortObservable
                    .withLatestFrom(
                        smartFiltersManager.activeFilters
                            .distinctUntilChanged()
                    ) { _, activeFilters -> activeFilters }
                    .map { activeFilters ->
                        { state: InnerState -> state.withEffects(Effect.ActiveSmartFiltersUpdated(activeFilters)) }
                    }
            )
        }

        // Both branches emit reducer functions, not states, so each emission is applied to
        // whatever InnerState is current when it runs.
        val lodgingListObservable =
            if (shouldRequestLodgings) {
                // switchMap unsubscribes from the previous request's combined stream when a new
                // triple arrives, so results of an older search never reach the state.
                lodgingLoadingSubject.switchMap {
                    val lodgingListObs =
                        lodgingListManager.requestLodgingList(
                            it.first.id,
                            it.second,
                            it.third
                        )

                    val filteredLodgingsObs = smartFiltersManager.filteredLodgings

                    // combineLatest emits only after every source has produced a value, then again
                    // on any change; skip(1) drops the first managed-items count this subscription
                    // sees so the list waits for a later count.
                    Observables.combineLatest(
                        lodgingListManager.numberOfManagedItemsObservable.skip(1),
                        lodgingWatchManager.getWatchedLodgingsIdsObservable(
                            filteredLodgingsObs,
                            stayDates
                        ),
                        filteredLodgingsObs,
                        lodgingListManager.discountFilterEnabled,
                        lodgingListManager.listBanners,
                        lodgingListManager.appliedDiscountType,
                        lodgingListManager.getFilterObservable(),
                        lodgingListObs,
                        dealOfTheDayManager.dealOfTheDay
                    ) { managedItemsCount, watchedIds, lodgings, discountEnabled, banners, discountType, listFilter, availability, dealOption ->
                        { innerState: InnerState ->
                            context.searchResult = lodgings
                            // These writes happen inside the reducer, so they run again every time
                            // any combined source emits, not only when the request completes.
                            dealOfTheDayManager.setDealOfTheDay(availability.dealOfTheDay)
                            // Besides the new state, the reducer emits ApiLodgingListLoaded whose
                            // flag tells whether a deal of the day is present.
                            getNewInnerState(
                                innerState,
                                lodgings,
                                watchedIds,
                                managedItemsCount,
                                discountEnabled,
                                // the discount banner is shown only when there is no other banner
                                banners.isEmpty(),
                                discountType,
                                listFilter,
                                stayDates,
                                availability.locationInventoryStats,
                                dealOption.value
                            ).withEffects(Effect.ApiLodgingListLoaded(dealOption.value != null))
                        }
                    }
                }
            } else {
                // Without a request, inventory stats come from the value the last getNewInnerState
                // stored on the manager, and no load effect is emitted.
                val filteredLodgingsObs = smartFiltersManager.filteredLodgings

                Observables.combineLatest(
                    filteredLodgingsObs,
                    lodgingWatchManager.getWatchedLodgingsIdsObservable(
                        filteredLodgingsObs,
                        stayDates
                    ),
                    lodgingListManager.numberOfManagedItemsObservable,
                    lodgingListManager.discountFilterEnabled,
                    lodgingListManager.listBanners,
                    lodgingListManager.appliedDiscountType,
                    lodgingListManager.getFilterObservable(),
                    dealOfTheDayManager.dealOfTheDay
                ) { lodgings, watchedIds, managedItemsCount, discountEnabled, banners, discountType, listFilter, dealOption ->
                    { innerState: InnerState ->
                        getNewInnerState(
                            innerState,
                            lodgings,
                            watchedIds,
                            managedItemsCount,
                            discountEnabled,
                            // the discount banner is shown only when there is no other banner
                            banners.isEmpty(),
                            discountType,
                            listFilter,
                            stayDates,
                            lodgingListManager.locationInventoryStats,
                            dealOption.value
                        )
                    }
                }
            }

        // Registered after the smart filter streams, so any ordering between their first reducers
        // follows this enqueue order.
        enqueue(lodgingListObservable)

        // The Initialized effect hands ::loadData to its receiver, which is the only path by which
        // lodgingLoadingSubject is fed.
        initialChange = (if (shouldRequestLodgings) InnerState.loading else InnerState.initializing).withEffects(
            Effect.Initialized(
                shouldRequestLodgings,
                lodgingLocationProvider.location,
                ::loadData
            )
        )

        // The list is scrollable only at progress exactly 0; any partial swipe, e.g. 0.3, locks it
        // until progress returns to 0 or onSwipeCompleted sets it back.
        onSwipeInProgress = { progress ->
            enqueue { it.copy(isListScrollable = progress == 0f).asChange() }
        }

        // Only plain AppLodgingItem rows are matched; a DealOfTheDayItem for the same lodging
        // falls into the else branch and keeps its current watch state.
        onWatchChangeError = { lodgingId, resetState ->
            { innerState ->
                innerState.copy(
                    displayedItems = innerState.displayedItems.map { item ->
                        if (item is LodgingListItem.AppLodgingItem && item.lodgingModel.lodgingId == lodgingId) {
                            // The restored button is built from the state alone, without the add
                            // and remove callbacks that getNewInnerState attaches.
                            item.copy(watchViewModel = WatchButtonViewModel(resetState))
                        } else {
                            item
                        }
                    }
                ).asChange()
            }
        }
    }

    /**
     * Bound to one item via runWith when the deal row is built; it changes no state and only emits
     * DailyDealClicked.
     */
    fun onDealItemClicked(item: LodgingListItem.AppLodgingItem) {
        enqueue {
            it.withEffects(Effect.DailyDealClicked(item))
        }
    }

    /**
     * Invoked by the deal's TimeTicker through runWith; a null deal is ignored so nothing is
     * expired.
     */
    fun onDealOfTheDayExpired(expiredDeal: DealOfTheDayExtras?) {
        if (expiredDeal != null) {
            dealOfTheDayManager.expire(expiredDeal.lodgingId)
        }
    }

    /**
     * Passed to the view through ItemsLoaded; it clears the current ticker but leaves the ticker
     * and tickerDeal fields set.
     */
    fun clearTicker() {
        ticker?.clear()
    }

    /**
     * The flag-setting reducer is enqueued before resetFilters enqueues its own, so the header
     * shows the notice and the filter reset follows.
     */
    private fun clearFiltersAutomatically() {
        enqueue {
            it.copy(lodgingListHeaderView = it.lodgingListHeaderView?.copy(areFiltersAutoCleared = true))
                .withEffects(Effect.FiltersClearedAutomatically)
        }

        resetFilters()
    }

    /**
     * A missing label becomes TextState.gone, while discountText is always wrapped as HTML.
     */
    fun DealOfTheDayExtras.toFormatted(): DealOftheDayFormatted {
        return DealOftheDayFormatted(this.expiryTime, this.label?.let(TextState::HtmlValue) ?: TextState.gone,this.lodgingId, TextState.HtmlValue(this.discountText), this.discountPercentage, this.revealed, this.expired)
    }

    /**
     * Both location and dates are required; guests may be null and are passed through to
     * requestLodgingList.
     */
    private fun loadData(
        guests: LodgingGuestCount?,
        loc: LodgingLocationOption?,
        dates: TravelDates?
    ) {
        enqueue {
            (
                if (loc != null && dates != null) {
                    // The request is pushed from inside the reducer, so it starts only when this
                    // function is applied to the state.
                    lodgingLoadingSubject.onNext(Triple(loc, dates, guests))
                    // The user's smart-filter selection survives a reload while everything else
                    // resets to loading.
                    InnerState.loading.copy(selectedSmartFilter = it.selectedSmartFilter)
                } else {
                    InnerState.empty
                }
            ).asChange()
        }
    }

    /**
     * Rebuilds a mutable filter from the manager's current filter and complete original list,
     * turns on hidden-rates-only and writes it back; ResetToTop then scrolls the list up.
     */
    fun activateDiscountFilter() {
        enqueue {
            val (lodgingListFilter, originalLodgingList) = lodgingListManager.let { it.filter to it.completeOriginalLodgingList }
            val filter = CompositeMutableLodgingListFilter(originalLodgingList, lodgingListFilter)
            filter.hiddenRatesLodgingFilter.onlyHiddenRates = true
            lodgingListManager.filter = filter.toCompositeLodgingListFilter()
            it.withEffects(Effect.ResetToTop)
        }
    }

    /**
     * The state is returned unchanged; the new sort shows up when the manager's streams trigger
     * the next getNewInnerState, which reads sortCriteria.
     */
    protected override fun applySorting(sortChoice: HeaderSortChoice): (InnerState) -> Change<InnerState, LodgingListView.Effect> {
        return {
            lodgingListManager.sortCriteria = sortChoice.sortChoice
            it.asChange()
        }
    }

    /**
     * The same precomputed Change is returned on every call, so its Initialized effect is
     * delivered again each time this is called.
     */
    override fun getInitialChange(): Change<InnerState, LodgingListView.Effect> {
        return initialChange
    }

    /**
     * Bound per filter via runWith in getSmartFiltersRow; the row only reflects the new selection
     * on the next list rebuild, which reads selectedSmartFilter from the previous state.
     */
    private fun onSmartFilterSelected(smartFilter: SmartFilter) {
        enqueue {
            it.copy(selectedSmartFilter = smartFilter).asChange()
        }
    }

    /**
     * Only LOADED exposes items and callbacks; the second argument is true when numberManagedItems
     * is 0, which marks the empty result.
     */
    override fun mapState(innerState: InnerState): LodgingListView.State =
        when (innerState.loadingState) {
            LoadingState.LOADED -> {
                LodgingListView.State.ItemsLoaded(
                    innerState.dayRange,
                    innerState.numberManagedItems == 0,
                    innerState.lodgingListHeaderView,
                    innerState.displayedItems,
                    innerState.currentSorting,
                    innerState.isListScrollable,
                    innerState.dealOfTheDay != null,
                    lodgingLocationProvider.location,
                    dateClicked,
                    locationClicked,
                    ::resetFilters,
                    ::clearFiltersAutomatically,
                    ::clearTicker
                )
            }

            LoadingState.LOADING -> LodgingListView.State.ItemsLoading

            LoadingState.INITIALIZING -> LodgingListView.State.Initializing
        }

    /**
     * The deal lodging is looked up inside DealOfTheDayItem rows because its plain row is removed
     * from the list; returns null when the lodging was not shown before.
     */
    fun getPreviousLodgingState(previousState: InnerState, lodging: Lodging, dealOfTheDay: DealOfTheDayExtras?): LodgingListItem.AppLodgingItem? {
        return if (lodging.id == dealOfTheDay?.lodgingId) {
            val previousDOD =
                previousState.displayedItems.filterIsInstance<LodgingListItem.DealOfTheDayItem>()
                    .find { it.appLodgingItem.lodgingModel.lodgingId == lodging.id }

            previousDOD?.appLodgingItem
        } else {
            val previousItem =
                previousState.displayedItems.filterIsInstance<LodgingListItem.AppLodgingItem>()
                    .find { it.lodgingModel.lodgingId == lodging.id }

            previousItem
        }
    }

    /**
     * Rebuilds the whole list on each emission, reading only animation flags, the auto-cleared
     * flag and smart filter fields from previousState; filters, sorting and the discount banner
     * flag come from the manager and settings.
     */
    internal fun getNewInnerState(
        previousState: InnerState,
        lodgingsResponse: List<Lodging>,
        watchedLodgingsIds: Set<String>,
        numberManagedItems: Int,
        discountFilterEnabled: Boolean,
        shouldShowBannerDiscount: Boolean,
        lastDiscountType: Discount.DiscountType?,
        lastAppliedFilter: LodgingListFilter,
        initialStayDates: TravelDates?,
        totalSearchedCount: LocationInventoryStats?,
        dealOfTheDay: DealOfTheDayExtras?
    ): Change<InnerState, Effect> {
        // Stored so the non-request pipeline can reuse the last known inventory stats.
        lodgingListManager.locationInventoryStats = totalSearchedCount

        // A zero count from the manager yields the empty state even when lodgingsResponse holds
        // items.
        if (numberManagedItems != 0) {
            val displayedItems: List<LodgingListItem> =
                lodgingsResponse.map {
                    val watchState = if (watchedLodgingsIds.contains(it.id)) {
                        WatchState.WATCHING
                    } else {
                        WatchState.NOT_WATCHING
                    }

                    // Looked up so hasAnimatedDiscount and hasChangedWatchState carry over,
                    // keeping an already played discount animation from replaying on each rebuild.
                    val previousLodgingState = getPreviousLodgingState(previousState, it, dealOfTheDay)

                    // Both callbacks enqueue reducers that move the row into an updating watch
                    // state; neither calls the watch manager here.
                    val watchButtonViewModel = WatchButtonViewModel(
                        watchState,
                        onAddWatchClicked = {
                            enqueue(onAddWatchClicked(it.id, initialStayDates))
                        },
                        onRemoveWatchClicked = {
                            enqueue(onRemoveWatchClicked(it.id, initialStayDates))
                        }
                    )

                    val discountViewModel = DiscountViewModel(
                        it,
                        watchState,
                        previousLodgingState?.discountViewModel?.hasAnimatedDiscount ?: false,
                        previousLodgingState?.discountViewModel?.hasChangedWatchState ?: false
                    )

                    // Price information is computed for the stay's day count when dates exist and
                    // is null when the lodging has no prices; highlights start empty.
                    LodgingListItem.AppLodgingItem(
                        LodgingListItemModel(it),
                        watchButtonViewModel,
                        discountViewModel,
                        discountViewModel.toListPricePerNight(showCompetitorName),
                        DrawableResource.Id(R.drawable.ic_loading_screen_list_view),
                        it.prices?.getPriceInformation(
                            initialStayDates?.dayCount,
                            listOfNotNull(it.discount)
                        ),
                        emptyList()
                    )
                }

            // Final order, e.g. with smart filters, savings and a deal at position 3: header,
            // smart filters, banners, savings, then lodgings with the deal row after the second
            // lodging, since later inserts at index 1 push earlier rows down.
            val listItems = displayedItems.toMutableList()
                    .apply {
                        // The rewards header shows until the header's callback below records the
                        // banner as shown in settings.
                        val shouldShowRewardsHeader = !lodgingSettings.isDiscountBannerShown
                        val lastDiscountTypeDefault = LodgingDiscountType.fromDiscountTypeOrDefault(lastDiscountType)
                        val discountHeaderViewModel = ListDiscountHeaderViewModel(
                            discountFilterEnabled,
                            shouldShowRewardsHeader,
                            lastDiscountTypeDefault,
                            lodgingsResponse.count { activatedHiddenRateFilter.acceptsLodging(it) },
                            getMaxDiscountValue(lodgingsResponse)
                        ) {
                            lodgingSettings.setDiscountBannerShown()
                        }

                        // The VRBO header goes directly before the first VRBO lodging; at this
                        // point the mutable list equals displayedItems, so the index found there
                        // is valid here.
                        if (isUserActivatedForLodgingVrboAwareness) {
                            val firstVrboLodging =
                                displayedItems.find { it is LodgingListItem.AppLodgingItem && it.lodgingModel.branding == Lodging.LodgingBranding.VRBO }

                            if (firstVrboLodging != null) {
                                add(
                                    displayedItems.indexOf(firstVrboLodging),
                                    LodgingListItem.VrboHeader(
                                        TextResource.Id(R.string.we_are_partnering_with),
                                        TextResource.Id(R.string.whether_you_are_looking),
                                        TextResource.Id(R.string.booking_for_properties_with_the_vrbo_logo)
                                    )
                                )
                            }
                        }

                        val effectiveSorting = lodgingListManager.sortCriteria

                        // Inserted at 0 before the deal index is computed, so the deal position
                        // counts from the header row.
                        LodgingListItem.HeaderItem(
                            getHeaderTextResource(
                                isUserActivatedForTotalSearchCountHeaderAvailable && displayedItems.isNotEmpty(),
                                displayedItems.size,
                                totalSearchedCount,
                                discountHeaderViewModel,
                                discountFilterEnabled
                            ),
                            HeaderSortChoice.fromSortChoice(effectiveSorting)
                        ).also {
                            add(0, it)
                        }

                        // Needs at least 11 lodgings, a deal whose expiry is still ahead, and the
                        // deal lodging among the displayed items; otherwise no deal row is added.
                        if (displayedItems.size > MIN_COUNT_FOR_DEAL_OF_DAY_DISPLAY && dealOfTheDay != null && dealOfTheDay.expiryTime.isAfterNow()) {
                            displayedItems.filterIsInstance<LodgingListItem.AppLodgingItem>()
                                .find { it.lodgingModel.lodgingId == dealOfTheDay.lodgingId }
                                ?.let { dailyDeal ->
                                    // the deal is placed relative to the header row
                                    val index = this.indexOfFirst { it is LodgingListItem.HeaderItem } + dealOfTheDay.position
                                    // A deal at position 3 with the header at index 0 gets index
                                    // 3, ahead of the lodging then at that index.
                                    val formattedDeal = dealOfTheDay.toFormatted()
                                    // Completing the swipe calls onSwipeCompleted with this deal's
                                    // row, deal and stay dates bound through runWith.
                                    val swipeState = SwipeButton.State(
                                        TextState.Value(R.string.swipe_to_reveal_daily_deal),
                                        TextState.gone,
                                        DrawableState.Value(R.drawable.swipe_lock, null, ColorResource.Attr(R.attr.colorPrimaryVariant)),
                                        onSwipeInProgress,
                                        ::onSwipeCompleted.runWith(dailyDeal, dealOfTheDay, initialStayDates)
                                    )
                                    // A ticker is created when a deal is first shown and is reused
                                    // by later rebuilds while the same deal and expiry remain. A
                                    // new deal replaces it with a ticker for that deal.
                                    val dealTicker = ticker?.takeIf {
                                        // Both lodging id and expiry must match; the same lodging
                                        // with a new expiry gets a fresh ticker.
                                        tickerDeal?.lodgingId == dealOfTheDay.lodgingId &&
                                            tickerDeal?.expiryTime == dealOfTheDay.expiryTime
                                    }
                                        ?: TimeTicker(dealOfTheDay.expiryTime, ::onDealOfTheDayExpired.runWith(dealOfTheDay))
                                            .also {
                                                // The outgoing ticker is cleared before the field is
                                                // replaced so only the current deal's ticker is
                                                // kept.
                                                ticker?.clear()
                                                ticker = it
                                                tickerDeal = dealOfTheDay
                                            }

                                    add(
                                        index,
                                        LodgingListItem.DealOfTheDayItem(
                                            dailyDeal,
                                            formattedDeal,
                                            swipeState,
                                            DrawableResource.Id(R.drawable.ic_loading_screen_list_view),
                                            ::onDealItemClicked.runWith(dailyDeal),
                                            dealTicker
                                        )
                                    )
                                    // Removes the plain row of the deal lodging, so it appears
                                    // only once, as the deal row.
                                    remove(dailyDeal)
                                }
                        }

                        // The savings row appears only when there are no list banners, the
                        // redesign is off and the discount filter is not already on.
                        if (shouldShowBannerDiscount && !showRedesignedHotelList && discountHeaderViewModel.isDiscountFilterEnabled.not()) {
                            LodgingListItem.SavingsItem(
                                discountHeaderViewModel,
                                ::activateDiscountFilter
                            ).also {
                                add(1, it)
                            }
                        }

                        // Banners are always inserted, directly after the header at the time of
                        // insertion.
                        LodgingListItem.BannersItem(bannersFragmentProvider).also { add(1, it) }

                        // Built from previousState's filters and selection, so a selection change
                        // shows only after the next rebuild.
                        if (showSmartFilters) {
                            getSmartFiltersRow(
                                previousState.activeFilters,
                                previousState.selectedSmartFilter
                            ).also { add(1, it) }
                        }
                    }

            // The auto-cleared flag is carried from the previous header and defaults to false on
            // the first build.
            LodgingListHeaderView(
                HeaderSortChoice.fromSortChoice(lodgingListManager.sortCriteria),
                getTotalActivatedFilters(lastAppliedFilter),
                previousState.lodgingListHeaderView?.areFiltersAutoCleared ?: false,
                filterClicked,
                sortClicked,
                dismissClearFilters
            ).let { header ->
                return InnerState(
                    initialStayDates.getDayRange(),
                    listItems,
                    header,
                    LoadingState.LOADED,
                    displayedItems.size,
                    HeaderSortChoice.fromSortChoice(lodgingListManager.sortCriteria),
                    dealOfTheDay,
                    isListScrollable = true,
                    previousState.activeFilters,
                    previousState.selectedSmartFilter
                ).asChange()
            }

        } else {
            // Returned without effects, so filters and sorting shown in the header are dropped
            // until items return.
            return InnerState.empty.asChange()
        }
    }

    /**
     * When activeFilters is null the row is built with null instead of a list; each item is marked
     * selected when isSame matches it with the current selection.
     */
    internal fun getSmartFiltersRow(
        activeFilters: List<SmartFilter>?,
        selectedFilter: SmartFilter?
    ) =
        activeFilters?.map {
            SmartFilterRowItem(
                icon = it.icon,
                text = it.text,
                selection = if (isSame(selectedFilter, it)) {
                    SmartFilterRowItem.selectedShape
                } else {
                    SmartFilterRowItem.unselectedShape
                },
                onSelected = this::onSmartFilterSelected.runWith(it)
            )
        }.let(LodgingListItem::SmartFiltersRow)

    /**
     * Unlocks scrolling and reports the seconds left until expiry, which are negative when the
     * deal has already expired; the watch state checked is the one captured when the row was
     * built.
     */
    fun onSwipeCompleted(
        appLodgingItem: LodgingListItem.AppLodgingItem,
        deal: DealOfTheDayExtras,
        stayDates: TravelDates?
    ) {
        enqueue {
            it.copy(isListScrollable = true).withEffects(
                Effect.DealOfTheDayUnlocked(
                    Seconds.secondsBetween(
                        DateTime.now(),
                        deal.expiryTime
                    ).seconds
                )
            )
        }

        // Reveal runs right after the reducer is enqueued, and the automatic watch only for an
        // unwatched lodging with known dates.
        dealOfTheDayManager.reveal(deal.lodgingId)
        if (appLodgingItem.watchViewModel.watchState == WatchState.NOT_WATCHING &&
            stayDates != null) {
            enqueue(onAutoAddWatchClicked(deal.lodgingId, stayDates))
        }
    }

    /**
     * Produces the same reducer as the manual watch callbacks, marking the deal lodging's rows as
     * updating.
     */
    private fun onAutoAddWatchClicked(
        lodgingId: String,
        stayDates: TravelDates
    ): (InnerState) -> Change<InnerState, Effect> {
        return { innerState ->
            getUpdatingWatchInnerState(lodgingId, innerState).asChange()
        }
    }

    /**
     * The total-count template needs the flag, a non-empty list and stats, e.g. 12 results of 40
     * gives quantity 12 with arguments 12 and 40; with the discount filter on, that text is
     * wrapped together with the discount type's plural label.
     */
    private fun getHeaderTextResource(
        shouldShowTotalSearchCount: Boolean,
        searchResultCount: Int,
        locationInventoryStats: LocationInventoryStats?,
        model: ListDiscountHeaderViewModel,
        discountFilterEnabled: Boolean
    ): TextResource {
        val body = if (shouldShowTotalSearchCount && locationInventoryStats != null) {
            TextResource.Quantity(
                R.plurals.hotels_count_template_with_total,
                searchResultCount,
                TextResource.FormatArg.NumeralArg(searchResultCount),
                TextResource.FormatArg.NumeralArg(locationInventoryStats.totalHotels)
            )
        } else {
            TextResource.Quantity(
                R.plurals.hotels_count_template,
                searchResultCount,
                TextResource.FormatArg.NumeralArg(searchResultCount)
            )
        }

        val title = if (discountFilterEnabled) {
            TextResource.Id(
                R.string.header_with_discount_template,
                TextResource.FormatArg.ResourceArg(body),
                TextResource.FormatArg.ResourceArg(TextResource.Id(model.discountType.pluralResId))
            )
        } else {
            body
        }

        return title
    }

    /**
     * The add and remove reducers are the same; the direction is chosen in
     * getUpdatingWatchInnerState from the row's current state, not from which button was pressed.
     */
    private fun onAddWatchClicked(
        lodgingId: String,
        stayDates: TravelDates?
    ): (InnerState) -> Change<InnerState, Effect> {
        return { innerState ->
            getUpdatingWatchInnerState(lodgingId, innerState).asChange()
        }
    }

    private fun onRemoveWatchClicked(
        lodgingId: String,
        stayDates: TravelDates?
    ): (InnerState) -> Change<InnerState, Effect> {
        return { innerState ->
            getUpdatingWatchInnerState(lodgingId, innerState).asChange()
        }
    }

    /**
     * A WATCHING row moves to UPDATING_REMOVING and any other state to UPDATING_ADDING;
     * hasChangedWatchState becomes true, and both plain and deal rows for the id are updated.
     */
    internal fun getUpdatingWatchInnerState(
        lodgingId: String,
        state: InnerState
    ): InnerState =
        state.displayedItems.map {
            when (it) {
                is LodgingListItem.AppLodgingItem -> {
                    if (it.lodgingModel.lodgingId == lodgingId) {
                        val updatingState = if (it.watchViewModel.watchState == WatchState.WATCHING) {
                            WatchState.UPDATING_REMOVING
                        } else {
                            WatchState.UPDATING_ADDING
                        }

                        // The rebuilt button has no add or remove callbacks until the next
                        // getNewInnerState replaces this row.
                        val discountViewModel = DiscountViewModel(it.discountViewModel.withWatchState(updatingState), it.discountViewModel.hasAnimatedDiscount, true)
                        LodgingListItem.AppLodgingItem(
                            it.lodgingModel,
                            WatchButtonViewModel(updatingState),
                            discountViewModel,
                            discountViewModel.toListPricePerNight(showCompetitorName),
                            DrawableResource.Id(R.drawable.ic_loading_screen_list_view),
                            it.priceInformation,
                            it.highlights
                        )
                    } else {
                        it
                    }
                }

                is LodgingListItem.DealOfTheDayItem -> {
                    if (it.appLodgingItem.lodgingModel.lodgingId == lodgingId) {
                        val updatingState =
                            if (it.appLodgingItem.watchViewModel.watchState == WatchState.WATCHING) {
                                WatchState.UPDATING_REMOVING
                            } else {
                                WatchState.UPDATING_ADDING
                            }
                        val discountViewModel = DiscountViewModel(it.appLodgingItem.discountViewModel.withWatchState(updatingState), it.appLodgingItem.discountViewModel.hasAnimatedDiscount, true)
                        it.copy(
                            appLodgingItem = LodgingListItem.AppLodgingItem(
                                it.appLodgingItem.lodgingModel,
                                WatchButtonViewModel(updatingState),
                                discountViewModel,
                                discountViewModel.toListPricePerNight(showCompetitorName),
                                DrawableResource.Id(R.drawable.ic_loading_screen_list_view),
                                it.appLodgingItem.priceInformation,
                                it.appLodgingItem.highlights
                            )
                        )
                    } else {
                        it
                    }
                }

                else -> it
            }
        }.let {
            state.copy(displayedItems = it)
        }

    /**
     * A composite filter reports its own count of active parts; any other filter counts as 1 when
     * activated and 0 otherwise.
     */
    private fun getTotalActivatedFilters(filter: LodgingListFilter) =
        when (filter) {
            is CompositeLodgingListFilter -> filter.totalActivated()
            else -> if (filter.isActivated) 1 else 0
        }

    /**
     * Picks the discount with the largest USD savings and returns its display text; when no
     * lodging has a discount the result is empty.
     */
    private fun getMaxDiscountValue(allLodgings: List<Lodging>) : String =
        allLodgings
            .mapNotNull(Lodging::discount)
            .maxByOrNull { it.savings.valueInUsd }
            ?.savings
            ?.text
            ?:""

    /**
     * The filter is replaced inside the reducer, so the reset happens when the reducer is applied,
     * together with the ResetToTop effect.
     */
    private fun resetFilters() {
        enqueue {
            lodgingListManager.filter = CompositeLodgingListFilter.createDefault()
            it.withEffects(Effect.ResetToTop)
        }
    }

    companion object {
        /**
         * The deal row needs a strict excess, so a list of exactly 10 lodgings shows no deal.
         */
        const val MIN_COUNT_FOR_DEAL_OF_DAY_DISPLAY = 10
    }
}
