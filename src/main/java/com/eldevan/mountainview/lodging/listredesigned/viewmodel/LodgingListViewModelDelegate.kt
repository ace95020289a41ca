/*
 * Builds the lodging list screen state from list, watch and deal-of-the-day streams, and turns
 * user actions into state changes. Each action enqueues a reducer from InnerState to a Change that
 * may carry a LodgingListView.Effect. mapState turns the resulting InnerState into
 * LodgingListView.State and attaches the view's callbacks. With shouldRequestLodgings, loadData
 * pushes the search into lodgingLoadingSubject, whose switchMap requests lodgings and combines the
 * response with manager streams through getNewInnerState. Otherwise the manager streams alone feed
 * LodgingStateChange. getNewInnerState places banners, a VRBO header and a deal item around the
 * lodging items.
 */
package com.eldevan.mountainview.lodging.listredesigned.viewmodel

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
import com.eldevan.mountainview.lodging.experiments.LodgingExperimentsManager
import com.eldevan.mountainview.lodging.list.hiddenrates.ListDiscountHeaderViewModel
import com.eldevan.mountainview.lodging.list.model.ListLodgingsAvailabilityResponse
import com.eldevan.mountainview.lodging.list.model.LocationInventoryStats
import com.eldevan.mountainview.lodging.list.viewmodel.DealOfTheDayExtras
import com.eldevan.mountainview.lodging.list.viewmodel.DealOfTheDayManager
import com.eldevan.mountainview.lodging.list.viewmodel.DealOftheDayFormatted
import com.eldevan.mountainview.lodging.list.viewmodel.HeaderSortChoice
import com.eldevan.mountainview.lodging.list.viewmodel.LodgingListHeaderView
import com.eldevan.mountainview.lodging.list.viewmodel.LodgingListItem
import com.eldevan.mountainview.lodging.list.viewmodel.LodgingListItem.AppLodgingItem
import com.eldevan.mountainview.lodging.list.viewmodel.LodgingListItem.DealOfTheDayItem
import com.eldevan.mountainview.lodging.list.viewmodel.LodgingListItemModel
import com.eldevan.mountainview.lodging.list.viewmodel.TimeTicker
import com.eldevan.mountainview.lodging.list.viewmodel.toHighlight
import com.eldevan.mountainview.lodging.lodging.model.Discount
import com.eldevan.mountainview.lodging.lodging.model.Highlight
import com.eldevan.mountainview.lodging.lodging.model.Lodging
import com.eldevan.mountainview.lodging.manager.LodgingListManager
import com.eldevan.mountainview.lodging.manager.filter.CompositeLodgingListFilter
import com.eldevan.mountainview.lodging.manager.filter.LodgingListFilter
import com.eldevan.mountainview.lodging.manager.mutablefilter.CompositeMutableLodgingListFilter
import com.eldevan.mountainview.lodging.search.LodgingLocationProvider
import com.eldevan.mountainview.lodging.search.model.LodgingLocationOption
import com.eldevan.mountainview.lodging.viewmodel.PriceInformation
import com.eldevan.mountainview.lodging.views.price.DiscountViewModel
import com.eldevan.mountainview.lodging.views.price.getPriceInformation
import com.eldevan.mountainview.lodging.views.price.toListPricePerNight
import com.eldevan.mountainview.lodging.views.watch.WatchButtonViewModel
import com.eldevan.mountainview.lodging.watch.manager.LodgingWatchManager
import com.eldevan.mountainview.lodging.watch.model.WatchState
import com.eldevan.mountainview.model.date.DayRange
import com.eldevan.mountainview.mvi.base.BaseMviDelegate
import com.eldevan.mountainview.mvi.base.Change
import com.eldevan.mountainview.mvi.utils.runWith
import com.eldevan.mountainview.views.swipebutton.SwipeButton
import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables
import io.reactivex.subjects.PublishSubject
import kotlin.math.max
import org.joda.time.DateTime
import org.joda.time.Seconds

/**
 * shouldRequestLodgings picks between the network-driven and the manager-only pipeline in init,
 * and also picks the initial state.
 */
class LodgingListViewModelDelegate(
    private val lodgingListManager: LodgingListManager,
    private val lodgingWatchManager: LodgingWatchManager,
    lodgingExperimentsManager: LodgingExperimentsManager,
    private val dealOfTheDayManager: DealOfTheDayManager,
    shouldRequestLodgings: Boolean,
    context: SearchHotelContext,
    private val lodgingLocationProvider: LodgingLocationProvider,
    private val logger: Logger,
    private val bannersFragmentProvider: FragmentProvider,
) : BaseMviDelegate<LodgingListViewModelDelegate.InnerState, LodgingListView.State, LodgingListView.Effect>() {

    /**
     * Internal state kept between reducers. displayedItems is the exact list the view renders,
     * including banner, header and deal items. numberManagedItems counts only the mapped lodgings.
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
    ) {

        companion object {

            /**
             * The three presets differ only in loadingState. empty is LOADED with no items, so
             * mapState shows ItemsLoaded with the empty illustration, because numberManagedItems
             * is 0.
             */
            val empty = InnerState(
                dayRange = null,
                displayedItems = emptyList(),
                lodgingListHeaderView = null,
                loadingState = LoadingState.LOADED,
                numberManagedItems = 0,
                currentSorting = HeaderSortChoice.MOST_RECOMMENDED,
                dealOfTheDay = null,
                isListScrollable = true
            )

            val initializing = InnerState(
                dayRange = null,
                displayedItems = emptyList(),
                lodgingListHeaderView = null,
                loadingState = LoadingState.INITIALIZING,
                numberManagedItems = 0,
                currentSorting = HeaderSortChoice.MOST_RECOMMENDED,
                dealOfTheDay = null,
                isListScrollable = true
            )

            val loading = InnerState(
                dayRange = null,
                displayedItems = emptyList(),
                lodgingListHeaderView = null,
                loadingState = LoadingState.LOADING,
                numberManagedItems = 0,
                currentSorting = HeaderSortChoice.MOST_RECOMMENDED,
                dealOfTheDay = null,
                isListScrollable = true
            )
        }
    }

    companion object {
        /**
         * A deal item is added only when more than this many lodgings are shown, so 11 or more are
         * needed.
         */
        const val MIN_COUNT_FOR_DEAL_OF_DAY_DISPLAY = 10
    }

    /**
     * Countdown shared by every rebuilt deal item while the same deal stays current; replaced in
     * getNewInnerState when the deal changes.
     */
    private var ticker: TimeTicker? = null
    /**
     * The deal the current ticker was created for, compared by lodging id and expiry to decide
     * whether the ticker can be reused.
     */
    private var tickerDeal: DealOfTheDayExtras? = null

    /**
     * These three values are read once at construction and are used by every later request and
     * item callback.
     */
    private val stayDates = context.selectedDayRange
    private val guestCount = context.guestCount
    private val location = context.selectedLocation?.location
    /**
     * Header callbacks enqueue Change objects bound to this delegate. Building them once lets
     * every rebuilt header reuse the same instances.
     */
    private val filterClicked = {
        enqueue(FilterClickedChange(this))
    }
    private val sortClicked = {
        enqueue(SortClickedChange(this))
    }
    /**
     * Closing the auto-cleared notice only resets the flag. When no header exists yet, copy is
     * skipped and the header stays null.
     */
    private val dismissClearFilters = dispatch {
        asChange(
            it.copy(
                lodgingListHeaderView = it.lodgingListHeaderView?.copy(
                    areFiltersAutoCleared = false
                )
            )
        )
    }
    /**
     * Tapping the dates also dismisses the auto-cleared notice before emitting DateClicked.
     */
    private val dateClicked = dispatch {
        withEffects(
            it.copy(
                lodgingListHeaderView = it.lodgingListHeaderView?.copy(
                    areFiltersAutoCleared = false
                )
            ),
            LodgingListView.Effect.DateClicked
        )
    }
    private val locationClicked = dispatch {
        withEffects(
            it.copy(
                lodgingListHeaderView = it.lodgingListHeaderView?.copy(
                    areFiltersAutoCleared = false
                )
            ),
            LodgingListView.Effect.LocationClicked
        )
    }

    /**
     * A PublishSubject delivers only searches emitted after subscription. loadData feeds it from
     * inside a reducer.
     */
    private val lodgingLoadingSubject = PublishSubject.create<Triple<LodgingLocationOption, TravelDates, LodgingGuestCount?>>()
    /**
     * Experiment flags are read once. Items built later use these cached values.
     */
    private val showCompetitorName = lodgingExperimentsManager.isUserActivatedForLodgingListCompetitorName()
    private val isUserActivatedForLodgingVrboAwareness = lodgingExperimentsManager.isUserActivatedForLodgingVrboAwareness()

    init {
        // Network path: each search triple yields a request plus the live manager streams combined
        // into one reducer stream.
        if (shouldRequestLodgings) {
            enqueue(
                lodgingLoadingSubject.switchMap { (location, travelDates, guests) ->
                    val networkResponse: Observable<ListLodgingsAvailabilityResponse> =
                        lodgingListManager.requestLodgingList(location.id, travelDates, guests)
                    // switchMap disposes the previous inner chain when a new search arrives, so
                    // values tied to an older request stop arriving.
                    val lodgingListObservable = lodgingListManager.getListObservable()
                    // skip(1) drops the first count the stream emits, so the combined output waits
                    // for a later count value.
                    val numberManagedObservable =
                        lodgingListManager.numberOfManagedItemsObservable
                            .skip(1)
                    val watchedLodgingsIdsObservable =
                        lodgingWatchManager.getWatchedLodgingsIdsObservable(
                            lodgingListObservable,
                            stayDates
                        )
                    val discountEnabledObservable =
                        lodgingListManager.discountFilterEnabled
                    val appliedDiscountTypeObservable =
                        lodgingListManager.appliedDiscountType
                    val filterObservable = lodgingListManager.getFilterObservable()
                    val dealoftheDayObservable = dealOfTheDayManager.dealOfTheDay
                    // combineLatest emits nothing until every source, including the single network
                    // response, has produced a value. After that, any source emitting rebuilds the
                    // state with the latest values of all eight.
                    Observables.combineLatest(
                        numberManagedObservable,
                        watchedLodgingsIdsObservable,
                        lodgingListObservable,
                        discountEnabledObservable,
                        appliedDiscountTypeObservable,
                        filterObservable,
                        networkResponse,
                        dealoftheDayObservable
                    ) { itemsCount, watchedIds, list, discountFilterEnabled, appliedDiscountType, filter, availability, dealofday ->
                        { innerState: InnerState ->
                            context.searchResult = list
                            // These side effects run inside the reducer, so they repeat whenever
                            // any of the combined sources emits, not only when the response
                            // arrives.
                            dealOfTheDayManager.setDealOfTheDay(availability.dealOfTheDay)
                            // The ApiLodgingListLoaded effect is true only when a deal value is
                            // present. It is sent with every combined emission.
                            getNewInnerState(
                                innerState,
                                list,
                                watchedIds,
                                itemsCount,
                                discountFilterEnabled,
                                appliedDiscountType,
                                filter,
                                stayDates,
                                availability.locationInventoryStats,
                                dealofday.value
                            ).withEffects(
                                LodgingListView.Effect.ApiLodgingListLoaded(dealofday.value != null)
                            )
                        }
                    }
                }
            )

            // Issues the first search from the context's location, dates and guests.
            loadData(guestCount, location, stayDates)
        } else {

            // Manager-only path: no request is made and the current list streams, without skip(1),
            // are turned into LodgingStateChange objects.
            val lodgingListObservable = lodgingListManager.getListObservable()
            val watchedLodgingsIdsObservable =
                lodgingWatchManager.getWatchedLodgingsIdsObservable(
                    lodgingListObservable,
                    stayDates
                )
            val numberManagedObservable =
                lodgingListManager.numberOfManagedItemsObservable
            val discountEnabledObservable =
                lodgingListManager.discountFilterEnabled
            val appliedDiscountTypeObservable =
                lodgingListManager.appliedDiscountType
            val filterObservable = lodgingListManager.getFilterObservable()
            val dealoftheDayObservable = dealOfTheDayManager.dealOfTheDay

            enqueue(
                Observables.combineLatest(
                    lodgingListObservable,
                    watchedLodgingsIdsObservable,
                    numberManagedObservable,
                    discountEnabledObservable,
                    appliedDiscountTypeObservable,
                    filterObservable,
                    dealoftheDayObservable
                ) { list, watchedIds, itemsCount, discountFilterEnabled, appliedDiscountType, filter, dealofday ->
                    LodgingStateChange(
                        this,
                        list,
                        watchedIds,
                        itemsCount,
                        discountFilterEnabled,
                        appliedDiscountType,
                        filter,
                        dealofday
                    )
                }
            )

        }
    }

    /**
     * The start state matches the chosen pipeline: LOADING while a request is pending,
     * INITIALIZING otherwise. Initialized is emitted in both cases.
     */
    override val initialChange: Change<InnerState, LodgingListView.Effect> = withEffects(
        if (shouldRequestLodgings) InnerState.loading else InnerState.initializing,
        LodgingListView.Effect.Initialized
    )

    /**
     * Factory for the change applied when a watch toggle fails, handed out by
     * getOnWatchChangeError with the lodging id and the state to restore.
     */
    private val onWatchChangeError =
        { lodgingId: String, resetState: WatchState ->
            WatchChangeErrorChange(
                this,
                lodgingId,
                resetState
            )
        }

    /**
     * Forwards each swipe displacement of the deal's swipe button as a change.
     */
    private val onSwipeInProgress: (Float) -> Unit = { displacement ->
        enqueue(SwipeInProgressChange(this, displacement))
    }

    /**
     * A null deal is ignored. Otherwise the manager expires the deal by its lodging id.
     */
    fun onDealOfTheDayExpired(expiredDeal: DealOfTheDayExtras?) {
        expiredDeal?.let { dealOfTheDayManager.expire(it.lodgingId) }
    }

    fun clearTicker() {
        ticker?.clear()
    }

    /**
     * Marks the header as auto-cleared and emits FiltersClearedAutomatically, then enqueues the
     * actual reset. The flag is set only if a header already exists.
     */
    private fun clearFiltersAutomatically() {
        enqueue { state ->
            withEffects(
                state.copy(
                    lodgingListHeaderView = state.lodgingListHeaderView?.copy(
                        areFiltersAutoCleared = true
                    )
                ),
                LodgingListView.Effect.FiltersClearedAutomatically
            )
        }
        // resetFilters is enqueued after the flag reducer, so the reset follows the notice.
        resetFilters()
    }


    /**
     * Converts deal extras into display text. A missing label becomes TextState.gone, and the
     * discount text is rendered as HTML.
     */
    fun DealOfTheDayExtras.toFormatted(): DealOftheDayFormatted {
        return DealOftheDayFormatted(
            expiry = expiryTime,
            label = label?.let { TextState.HtmlValue(it) } ?: TextState.gone,
            lodgingId = lodgingId,
            discountLabel = TextState.HtmlValue(discountText),
            discountPercent = discountPercentage,
            revealed = revealed,
            expired = expired
        )
    }

    fun onDealItemClicked(item: AppLodgingItem) {
        enqueue {
            withEffects(it, LodgingListView.Effect.DailyDealClicked(item))
        }
    }

    /**
     * stayDates here is the parameter captured when the swipe state was built, and it shadows the
     * field of the same name.
     */
    fun onSwipeCompleted(appLodgingItem: AppLodgingItem, deal: DealOfTheDayExtras, stayDates: TravelDates?) {
        enqueue {
            // Scrolling is re-enabled. The effect carries whole seconds until expiry: an expiry
            // 90.7 s away gives 90, and one already passed gives a negative count.
            withEffects(
                it.copy(isListScrollable = true),
                LodgingListView.Effect.DealOfTheDayUnlocked(
                    Seconds.secondsBetween(
                        DateTime.now(),
                        deal.expiryTime
                    ).seconds
                )
            )
        }
        // The deal is revealed through the manager after the effect is queued.
        dealOfTheDayManager.reveal(deal.lodgingId)
        // Completing the swipe also starts watching the lodging, but only when it is NOT_WATCHING
        // and dates are known.
        if (appLodgingItem.watchViewModel.watchState == WatchState.NOT_WATCHING && stayDates != null) {
            enqueue(onAutoAddWatchClicked(deal.lodgingId, stayDates))
        }
    }


    /**
     * Runs inside a reducer: with both location and dates present it triggers the request and
     * shows LOADING. Otherwise it falls back to empty and no request is sent.
     */
    private fun loadData(guests: LodgingGuestCount?, location: LodgingLocationOption?, selectedDates: TravelDates? ) {
        enqueue { previousState ->

            val newState = if (location != null && selectedDates != null) {

                lodgingLoadingSubject.onNext(Triple(location, selectedDates, guests))
                InnerState.loading

            } else {
                InnerState.empty
            }
            asChange(newState)
        }
    }

    /**
     * Turns on the hidden-rates-only filter on top of the current filters, then scrolls the list
     * back to the top. The state itself is unchanged.
     */
    fun activateDiscountFilter() {
        enqueue {
            val currentFilterComposite = lodgingListManager.getFilter()
            val lodgingList = lodgingListManager.getCompleteOriginalLodgingList()
            // The mutable copy is built from the complete original list, so the filter sees
            // lodgings that current filters hide.
            val mutableCurrentFilterComposite = CompositeMutableLodgingListFilter(lodgingList, currentFilterComposite)

            mutableCurrentFilterComposite.hiddenRatesLodgingFilter.onlyHiddenRates = true

            lodgingListManager.setFilter(mutableCurrentFilterComposite.toCompositeLodgingListFilter())

            withEffects(
                it,
                LodgingListView.Effect.ResetToTop
            )

        }
    }

    /**
     * Only sets the manager's sort criteria. getNewInnerState later reads currentSorting and the
     * header choice back from the manager.
     */
    private fun applySorting(sortChoice: HeaderSortChoice) {
        enqueue {
            lodgingListManager.setSortCriteria(sortChoice.sortChoice)
            asChange(it)
        }
    }

    /**
     * Emits LodgingViewedInList with the preceding position, so position 5 reports 4. An id
     * unknown to the manager leaves the state unchanged with no effect.
     */
    private fun onItemDisplayed(position: Int, lodgingID: String) {
        enqueue {
            lodgingListManager.getLodgingById(lodgingID)?.let { lodging ->
                withEffects(
                    it,
                    LodgingListView.Effect.LodgingViewedInList(
                        previousLodgingViewedPosition = position - 1,
                        sortCriteria = lodgingListManager.getSortCriteria(),
                        stayDates = stayDates,
                        lodging = lodging
                    )
                )
            }
                ?: asChange(it)
        }
    }

    /**
     * Only LOADED carries data. Its callbacks are created here, so every mapped state exposes the
     * same actions for the view to invoke.
     */
    override fun mapState(innerState: InnerState): LodgingListView.State {
        return with(innerState) {
            when (loadingState) {
                LoadingState.INITIALIZING -> LodgingListView.State.Initializing
                LoadingState.LOADING -> LodgingListView.State.ItemsLoading
                // The deal flag comes from InnerState.dealOfTheDay, which getNewInnerState stores
                // even when the deal item was not inserted, such as for 10 or fewer lodgings.
                LoadingState.LOADED -> LodgingListView.State.ItemsLoaded(
                    dayRange,
                    displayLazyIllustrationAndDescription = numberManagedItems == 0,
                    lodgingListHeaderView,
                    displayedItems,
                    currentSorting,
                    isListScrollable,
                    dealOfTheDay != null,
                    lodgingLocationProvider.location,
                    dateClicked,
                    locationClicked,
                    { resetFilters() },
                    { clearFiltersAutomatically() },
                    { clearTicker() },
                    ::applySorting,
                    ::onItemDisplayed
                )
            }
        }
    }

    private fun onLodgingItemClicked(
        lodging: Lodging,
        watchButtonViewModel: WatchButtonViewModel,
        discountViewModel: DiscountViewModel
    ) {
        enqueue {
            withEffects(
                it,
                LodgingListView.Effect.LodgingItemClicked(
                    lodging,
                    watchButtonViewModel,
                    discountViewModel
                )
            )
        }
    }

    /**
     * Finds this lodging's item in the previous state, so rebuilt view models can keep its
     * animation flags.
     */
    fun getPreviousLodgingState(
        previousState: InnerState,
        lodging: Lodging,
        dealOfTheDay: DealOfTheDayExtras?
    ): AppLodgingItem? {
        // The deal lodging is searched inside DealOfTheDayItem wrappers, because its plain item
        // was removed from the list when the deal item was added.
        if (lodging.id == dealOfTheDay?.lodgingId) {
            return previousState.displayedItems.filterIsInstance<DealOfTheDayItem>().firstOrNull {
                it.appLodgingItem.lodgingModel.lodgingId == lodging.id
            }?.appLodgingItem
        } else {
            return previousState.displayedItems.filterIsInstance<AppLodgingItem>().firstOrNull {
                it.lodgingModel.lodgingId == lodging.id
            }
        }
    }


    /**
     * Builds the full item list for the latest list data. Lodging items come first, then a VRBO
     * header before the first VRBO lodging, then the deal item in place of its lodging, and
     * finally banners at index 0.
     */
    private fun getNewInnerState(
        previousState: InnerState,
        lodgingList: List<Lodging>,
        watchedLodgingIds: Set<String>,
        numberManagedItems: Int,
        discountFilterEnabled: Boolean,
        appliedDiscountType: Discount.DiscountType,
        filter: LodgingListFilter,
        stayDates: TravelDates?,
        totalPropertySearchedCount: LocationInventoryStats,
        dealOfTheDay: DealOfTheDayExtras?
    ): Change<InnerState, LodgingListView.Effect> {

        // Inventory stats are pushed to the manager on every rebuild, even when the result is
        // empty.
        lodgingListManager.setLocationInventoryStats(totalPropertySearchedCount)

        // A managed count of 0 yields the empty state regardless of lodgingList.
        return if (numberManagedItems != 0) {
            val displayedItems1: List<LodgingListItem> = lodgingList.map { lodging ->
                val lodgingItemModel = LodgingListItemModel(lodging)
                val watchState = if (watchedLodgingIds.contains(lodging.id)) {
                    WatchState.WATCHING
                } else {
                    WatchState.NOT_WATCHING
                }
                // Looked up so hasAnimatedDiscount and hasChangedWatchState survive a rebuild
                // instead of resetting to false.
                val appLodgingItem = getPreviousLodgingState(previousState, lodging, dealOfTheDay)
                val watchButtonViewModel = WatchButtonViewModel(
                    watchState,
                    { enqueue(onAddWatchClicked(lodging.id, stayDates)) },
                    { enqueue(onRemoveWatchClicked(lodging.id, stayDates)) }
                )
                // Callbacks created per lodging capture its id and the dates passed in, so watch
                // actions target this lodging.
                val discountViewModel = DiscountViewModel(
                    lodging = lodging,
                    watchState = watchState,
                    hasAnimatedDiscount = appLodgingItem?.discountViewModel?.hasAnimatedDiscount
                        ?: false,
                    hasChangedWatchState = appLodgingItem?.discountViewModel?.hasChangedWatchState
                        ?: false
                )
                val pricePerNight = discountViewModel.toListPricePerNight(showCompetitorName)
                val placeholder = DrawableResource.Id(R.drawable.ic_loading_screen_list_view)

                // Lodgings without prices get no price information. A lodging's single discount is
                // passed as a one-element list, otherwise an empty list.
                val priceInformation: PriceInformation? = lodging.prices?.let {
                    getPriceInformation(
                        it,
                        stayDates?.dayCount,
                        lodging.discount?.let { discount ->
                            listOf(discount)
                        } ?: emptyList()
                    )
                }

                val highlights = lodging.highlights?.map(Highlight::toHighlight)

                AppLodgingItem(
                    lodgingItemModel,
                    watchButtonViewModel,
                    discountViewModel,
                    pricePerNight,
                    placeholder,
                    priceInformation,
                    highlights,
                    runWith(
                        ::onLodgingItemClicked,
                        lodging,
                        watchButtonViewModel,
                        discountViewModel
                    )
                )
            }

            // Insertions go into this copy while indexes are read from displayedItems1.
            val mutableDisplayedItems = displayedItems1.toMutableList()

            // The VRBO insert happens before the deal insert. Example: the first VRBO lodging at
            // index 3 puts the header at 3 and moves that lodging to 4.
            if (isUserActivatedForLodgingVrboAwareness) {
                displayedItems1.firstOrNull {
                    it is AppLodgingItem && it.lodgingModel?.branding == Lodging.LodgingBranding.VRBO
                }?.let {
                    // The header goes right before the first VRBO lodging
                    mutableDisplayedItems.add(
                        displayedItems1.indexOf(it),
                        LodgingListItem.VrboHeader(
                            title = TextResource.Id(R.string.we_are_partnering_with),
                            subTitle = TextResource.Id(R.string.whether_you_are_looking),
                            description = TextResource.Id(R.string.booking_for_properties_with_the_vrbo_logo),
                        ),
                    )
                }
            }


            // Requires more than MIN_COUNT_FOR_DEAL_OF_DAY_DISPLAY lodgings, a deal value, an
            // unexpired expiry, and the deal lodging being present in the list.
            if (displayedItems1.size > MIN_COUNT_FOR_DEAL_OF_DAY_DISPLAY && dealOfTheDay != null) {
                if (dealOfTheDay.expiryTime.isAfterNow) {
                    displayedItems1.filterIsInstance<AppLodgingItem>().firstOrNull {
                        it.lodgingModel.lodgingId == dealOfTheDay.lodgingId
                    }?.let {
                        // The deal's position is 1-based and floored at 0. Position 5 gives index
                        // 4, and both 0 and 1 give index 0. The index counts a VRBO header if one
                        // was already inserted.
                        val formattedDealOfTheDay = dealOfTheDay.let { extras ->
                            max(0, extras.position - 1) to extras.toFormatted()
                        }
                        val (position, dealOfTheDayFormatted) = formattedDealOfTheDay

                        val swipeViewModel = SwipeButton.State(
                            hintText = TextState.Value(R.string.swipe_to_reveal_daily_deal),
                            label = TextState.gone,
                            icon = DrawableState.Value(
                                R.drawable.swipe_lock,
                                colorFilter = ColorResource.Attr(R.attr.colorPrimaryVariant)
                            ),
                            onProgress = onSwipeInProgress,
                            onComplete = runWith(::onSwipeCompleted, it, dealOfTheDay, stayDates)
                        )

                        // A ticker is created when a deal is first shown and is reused by later
                        // rebuilds while the same deal and expiry remain. A new deal replaces it
                        // with a ticker for that deal.
                        if (ticker == null || tickerDeal?.lodgingId != dealOfTheDay.lodgingId ||
                            tickerDeal?.expiryTime != dealOfTheDay.expiryTime) {
                            // The previous ticker is cleared before it is replaced.
                            ticker?.clear()
                            // runWith binds this deal, so the expiry callback expires the deal the
                            // ticker was made for.
                            ticker = TimeTicker(
                                dealOfTheDay.expiryTime,
                                runWith(::onDealOfTheDayExpired, dealOfTheDay)
                            )
                            tickerDeal = dealOfTheDay
                        }

                        // ticker!! relies on the check above, which either found an existing
                        // ticker or just created one.
                        mutableDisplayedItems.add(
                            index = position,
                            element = DealOfTheDayItem(
                                appLodgingItem = it,
                                formatted = dealOfTheDayFormatted,
                                swipeViewModel = swipeViewModel,
                                placeholder = DrawableResource.Id(R.drawable.ic_loading_screen_list_view),
                                onClick = runWith(::onDealItemClicked, it),
                                ticker = ticker!!
                            )
                        )
                        // The deal item replaces the regular item of the same lodging
                        mutableDisplayedItems.remove(it)
                    }
                }
            }

            // Inserted last, so the VRBO and deal indexes above are computed without it. Every
            // other item shifts down by one.
            mutableDisplayedItems.add(0, LodgingListItem.BannersItem(bannersFragmentProvider))

            // areFiltersAutoCleared is carried over from the previous header, so the notice stays
            // until dismissed, a date or location tap, or another flag change.
            val lodgingListHeaderView = LodgingListHeaderView(
                headerSortChoice = HeaderSortChoice.fromSortChoice(lodgingListManager.getSortCriteria()),
                filterCount = getTotalActivatedFilters(filter),
                areFiltersAutoCleared = previousState.lodgingListHeaderView?.areFiltersAutoCleared
                    ?: false,
                filterClicked = filterClicked,
                sortClicked = sortClicked,
                dismiss = dismissClearFilters
            )

            // numberManagedItems is the lodging count from displayedItems1, not the size of the
            // rendered list with its extra header and banner items.
            asChange(
                InnerState(
                    dayRange = getDayRange(stayDates),
                    displayedItems = mutableDisplayedItems,
                    lodgingListHeaderView = lodgingListHeaderView,
                    loadingState = LoadingState.LOADED,
                    numberManagedItems = displayedItems1.size,
                    currentSorting = HeaderSortChoice.fromSortChoice(lodgingListManager.getSortCriteria()),
                    dealOfTheDay = dealOfTheDay,
                    isListScrollable = true
                )
            )
        } else {
            // An empty result drops the previous items, header and deal.
            asChange(InnerState.empty)
        }
    }

    private fun onAutoAddWatchClicked(
        lodgingId: String,
        stayDates: TravelDates
    ) = AutoAddWatchChange(stayDates, this@LodgingListViewModelDelegate, lodgingId)

    /**
     * Exposes the watch-error factory so watch changes can build the restoring change.
     */
    fun getOnWatchChangeError(): (String, WatchState) -> (InnerState) -> Change<InnerState, LodgingListView.Effect> = onWatchChangeError

    /**
     * The plural form follows searchResultCount. With showTotalCount, 12 results out of 340 hotels
     * fill both numerals.
     */
    private fun getHeaderTextResource(
        showTotalCount: Boolean,
        searchResultCount: Int,
        locationInventoryStats: LocationInventoryStats,
        discountModel: ListDiscountHeaderViewModel,
        discountFilterEnabled: Boolean
    ): TextResource {
        val text =
            if (showTotalCount) {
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
        // With the discount filter on, the count text is nested inside the discount template
        // together with the applied discount type's plural text.
        return if (discountFilterEnabled) {
            TextResource.Id(
                R.string.header_with_discount_template,
                TextResource.FormatArg.ResourceArg(text),
                TextResource.FormatArg.ResourceArg(TextResource.Id(discountModel.discountType.pluralResId))
            )
        } else {
            text
        }
    }

    private fun onAddWatchClicked(
        lodgingId: String,
        stayDates: TravelDates?
    ) = AddWatchChange(stayDates, this@LodgingListViewModelDelegate, lodgingId)

    private fun onRemoveWatchClicked(
        lodgingId: String,
        stayDates: TravelDates?
    ) = RemoveWatchChange(stayDates, this@LodgingListViewModelDelegate, lodgingId)

    /**
     * Puts the matching lodging into an in-progress watch state: WATCHING becomes
     * UPDATING_REMOVING, and any other state becomes UPDATING_ADDING. Deal items are matched
     * through their wrapped item, and all other items are returned unchanged.
     */
    internal fun getUpdatingWatchInnerState(lodgingId: String, state: InnerState): InnerState {
        return state.copy(displayedItems = state.displayedItems.map {
            when {
                it is AppLodgingItem && it.lodgingModel.lodgingId == lodgingId -> {
                    // The rebuilt item gets a WatchButtonViewModel built from the state alone and
                    // keeps the old price and highlights. hasChangedWatchState is set to true.
                    val watchState = if (it.watchViewModel.watchState == WatchState.WATCHING) {
                        WatchState.UPDATING_REMOVING
                    } else {
                        WatchState.UPDATING_ADDING
                    }
                    val discountViewModel = DiscountViewModel(
                        it.discountViewModel.withWatchState(watchState),
                        it.discountViewModel.hasAnimatedDiscount,
                        hasChangedWatchState = true
                    )
                    AppLodgingItem(
                        it.lodgingModel,
                        WatchButtonViewModel(watchState),
                        discountViewModel,
                        discountViewModel.toListPricePerNight(showCompetitorName),
                        DrawableResource.Id(R.drawable.ic_loading_screen_list_view),
                        it.priceInformation,
                        it.highlights
                    )
                }
                it is DealOfTheDayItem && it.appLodgingItem.lodgingModel.lodgingId == lodgingId -> {
                    val watchState = if (it.appLodgingItem.watchViewModel.watchState == WatchState.WATCHING) {
                        WatchState.UPDATING_REMOVING
                    } else {
                        WatchState.UPDATING_ADDING
                    }
                    val discountViewModel = DiscountViewModel(
                        it.appLodgingItem.discountViewModel.withWatchState(watchState),
                        it.appLodgingItem.discountViewModel.hasAnimatedDiscount,
                        hasChangedWatchState = true
                    )
                    it.copy(
                        appLodgingItem = AppLodgingItem(
                            it.appLodgingItem.lodgingModel,
                            WatchButtonViewModel(watchState),
                            discountViewModel,
                            discountViewModel.toListPricePerNight(showCompetitorName),
                            DrawableResource.Id(R.drawable.ic_loading_screen_list_view),
                            it.appLodgingItem.priceInformation,
                            it.appLodgingItem.highlights
                        )
                    )
                }
                else -> it
            }
        })
    }

    /**
     * A composite filter reports its own count of active filters. Any other filter counts as 1
     * when activated and 0 otherwise.
     */
    private fun getTotalActivatedFilters(filter: LodgingListFilter): Int {
        return if (filter is CompositeLodgingListFilter) {
            filter.totalActivated()
        } else {
            if (filter.isActivated()) 1 else 0
        }
    }

    /**
     * Picks the discount with the largest USD savings and returns its text. When no lodging has a
     * discount, it returns the fallback literal.
     */
    private fun getMaxDiscountValue(lodgingList: List<Lodging>) =
        lodgingList.mapNotNull {
            it.discount
        }.maxByOrNull {
            it.savings.valueInUsd
        }?.savings?.text ?: ""

    /**
     * Installs the default composite filter through the manager and scrolls the list back to the
     * top. The state is passed through unchanged.
     */
    private fun resetFilters() {
        enqueue {
            val emptyFilter = CompositeLodgingListFilter.createDefault()
            lodgingListManager.setFilter(emptyFilter)
            withEffects(
                it,
                LodgingListView.Effect.ResetToTop
            )
        }
    }
}
