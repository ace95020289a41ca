/*
 * Builds the lodging map's state by reducing change functions over an InnerState: each stream and
 * user action becomes a function from the current state to a Change, which is handed to enqueue.
 * The lodging list, watched IDs, managed-item count and active filter are combined into
 * LodgingItem rows. The map's selected lodging ID drives bottom-sheet effects, and each new list
 * reselects position 0. Watch toggles apply an optimistic updating state at once, then enqueue the
 * manager's result, which either emits a watch status effect or restores the previous button on
 * error. mapState turns InnerState into the public State.
 */
package com.eldevan.mountainview.lodging.listmap.viewmodel

import com.eldevan.logger.Logger
import com.eldevan.mountainview.lodging.calendar.model.TravelDates
import com.eldevan.mountainview.lodging.calendar.model.getDayRange
import com.eldevan.mountainview.lodging.experiments.LodgingExperimentsManager
import com.eldevan.mountainview.lodging.list.viewmodel.LodgingListItemModel
import com.eldevan.mountainview.lodging.list.viewmodel.toHighlight
import com.eldevan.mountainview.lodging.lodging.model.Lodging
import com.eldevan.mountainview.lodging.manager.LodgingListManager
import com.eldevan.mountainview.lodging.manager.filter.CompositeLodgingListFilter
import com.eldevan.mountainview.lodging.manager.filter.LodgingListFilter
import com.eldevan.mountainview.lodging.tracking.WatchException
import com.eldevan.mountainview.lodging.views.price.DiscountViewModel
import com.eldevan.mountainview.lodging.views.price.getPriceInformation
import com.eldevan.mountainview.lodging.views.price.toListPricePerNight
import com.eldevan.mountainview.lodging.views.watch.WatchButtonViewModel
import com.eldevan.mountainview.lodging.watch.manager.LodgingWatchManager
import com.eldevan.mountainview.lodging.watch.model.WatchState
import com.eldevan.mountainview.lodging.watch.model.WatchType
import com.eldevan.mountainview.model.date.DayRange
import com.eldevan.mountainview.mvi.base.BaseMviDelegate
import com.eldevan.mountainview.mvi.base.Change
import com.eldevan.mountainview.mvi.utils.runWith
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function4

class LodgingMapViewModelDelegate(
        val lodgingListManager: LodgingListManager,
        val lodgingWatchManager: LodgingWatchManager,
        val mapSelectionContextManager: MapSelectionContextManager,
        lodgingExperimentsManager: LodgingExperimentsManager,
        stayDates: TravelDates?,
        private val logger : Logger
) : BaseMviDelegate<LodgingMapViewModelDelegate.InnerState,
        LodgingMapViewModelMvi.State,
        LodgingMapViewModelMvi.Effect>() {

    /**
     * Read once at construction, so a later change to the experiment does not affect price labels
     * built by this delegate.
     */
    private val showCompetitorName: Boolean = lodgingExperimentsManager.isUserActivatedForLodgingListCompetitorName()

    // Selects the lodging at the given position of the current list.
    val onSnapToPosition: (Int) -> Unit = { index ->
        lodgingListManager.listObservable
                .zipWith(Observable.just(index),
                        BiFunction { list: List<Lodging>, position: Int ->
                            list to position
                        })
                .subscribe {
                    // zipWith pairs the index with the first list the stream emits and then
                    // completes. getOrNull yields null for an index outside the list, for example
                    // index 4 on a three-item list, and then the selection is left as it was.
                    val selectedLodging = it.first.getOrNull(it.second)
                    if (selectedLodging != null) {
                        mapSelectionContextManager.setSelectedLodgingID(selectedLodging.id)
                    }
                }
    }

    /**
     * Requests the filter screen as a one-off effect without altering the state.
     */
    val onFilterClick: () -> Unit = {
        enqueue {
            it.withEffects(LodgingMapViewModelMvi.Effect.ShowFilters)
        }
    }

    init {
        val lodgingListObservable = lodgingListManager.listObservable

        // A blank ID hides the bottom sheet; any other ID opens it for that lodging.
        mapSelectionContextManager.selectedLodgingID
                .map {
                    { state: InnerState ->
                        val effect = if (it.isBlank()) {
                            LodgingMapViewModelMvi.Effect.HideBottomSheet
                        } else {
                            LodgingMapViewModelMvi.Effect.DisplayBottomSheet(it)
                        }
                        state.withEffects(effect)
                    }
                }.let { enqueue(it) }

        // Every new list snaps the selection back to its first lodging. The state itself is
        // returned unchanged.
        lodgingListObservable
                .map {
                    { state: InnerState ->
                        onSnapToPosition(0)
                        state.asChange()
                    }
                }.let { enqueue(it) }

        // Watched IDs are requested for the same list stream and stay dates, then matched against
        // each lodging's id when rows are built.
        val watchedLodgingIdsObservable: Observable<Set<String>> = lodgingWatchManager.getWatchedLodgingsIdsObservable(lodgingListObservable, stayDates)

        // combineLatest emits nothing until all four sources have emitted once, so the state stays
        // INITIALIZING until then. After that, a change in any one source rebuilds every row from
        // the latest values of all four.
        Observable.combineLatest(
                lodgingListObservable,
                watchedLodgingIdsObservable,
                lodgingListManager.numberOfManagedItemsObservable,
                lodgingListManager.filterObservable,
                Function4<List<Lodging>, Set<String>, Int, LodgingListFilter, (InnerState) -> Change<LodgingMapViewModelDelegate.InnerState, LodgingMapViewModelMvi.Effect>>
                { lodgingList, watchedLodgingIds, numberOfManagedItems, filters ->
                    { state -> getNewInnerState(state, lodgingList, watchedLodgingIds, numberOfManagedItems, stayDates, filters) }
                }).let { enqueue(it) }
    }

    /**
     * Starts with no dates, no rows and no filters, which mapState turns into State.Initializing.
     */
    override val initialChange get() = InnerState(
            dayRange = null,
            state = LoadingState.INITIALIZING,
            listings = listOf(),
            filterCount = 0).asChange()

    /**
     * state decides which public State mapState produces. filterCount is the number of active
     * filters passed on with a loaded state.
     */
    data class InnerState(
            val dayRange: DayRange?, // If null, no dates (default state).
            val state: LoadingState,
            val listings: List<LodgingItem>,
            val filterCount: Int
    )

    /**
     * Only LOADED carries the rows, date range, filter count and the snap and filter callbacks.
     */
    override fun mapState(innerState: InnerState): LodgingMapViewModelMvi.State = when (innerState.state) {
        LoadingState.INITIALIZING -> LodgingMapViewModelMvi.State.Initializing
        LoadingState.ERROR -> LodgingMapViewModelMvi.State.Error
        LoadingState.LOADED -> LodgingMapViewModelMvi.State.Loaded(
            dayRange = innerState.dayRange,
            listings = innerState.listings,
            filterCount = innerState.filterCount,
            onSnapToPosition = onSnapToPosition,
            onFilterClick = onFilterClick)
    }

    /**
     * Rebuilds every row from scratch on each emission. From the previous rows, it carries over
     * only the discount animation flags of rows that share a lodging ID.
     */
    internal fun getNewInnerState(
            previousState: LodgingMapViewModelDelegate.InnerState,
            lodgingList: List<Lodging>,
            watchedLodgingIds: Set<String>,
            numberManagedItems: Int,
            stayDates: TravelDates?,
            filter: LodgingListFilter): Change<LodgingMapViewModelDelegate.InnerState, LodgingMapViewModelMvi.Effect> {
        // When the manager holds no items, the result is LOADED with no rows and a filter count of
        // 0, whatever the list and filter contain.
        return if (numberManagedItems == 0) {
            LodgingMapViewModelDelegate.InnerState(getDayRange(stayDates),
                    LoadingState.LOADED, listOf(), 0)
                    .asChange()
        } else {
            // Previous rows are found by lodging ID with a linear search per lodging, so a lodging
            // new to the list starts with both animation flags false.
            val newList =
                    lodgingList.map { model ->

                        val existingModel = previousState.listings.firstOrNull { it.lodgingModel.lodgingId == model.id }

                        // Setup LodgingModel
                        val lodgingModel = LodgingListItemModel(lodging = model)

                        // Setup WatchButtonModel
                        val watchState = if (watchedLodgingIds.contains(model.id)) WatchState.WATCHING else WatchState.NOT_WATCHING

                        val watchViewModel = WatchButtonViewModel(
                                watchState = watchState,
                                onAddWatchClicked = { enqueue(onAddWatchClicked(model.id, stayDates)) },
                                onRemoveWatchClicked = { enqueue(onRemoveWatchClicked(model.id, stayDates)) }
                        )

                        // Setup DiscountModel
                        val discountViewModel = DiscountViewModel(
                                listing = model,
                                watchState = watchState,
                                hasAnimatedDiscount = existingModel?.discountViewModel?.hasAnimatedDiscount ?: false,
                                hasChangedWatchState = existingModel?.discountViewModel?.hasChangedWatchState ?: false)

                        // Setup PriceModel if Price exists
                        val priceAmount = discountViewModel.toListPricePerNight(showCompetitorName)
                        // Null when the lodging has no prices. Otherwise it uses the stay's day
                        // count, which is null without dates, and the lodging's discount wrapped
                        // in a one-element list, or an empty list when there is none.
                        val priceInformation = model.prices?.getPriceInformation(
                                stayDates?.getDayCount(), model.discount?.let { listOf(it) }
                                ?: listOf())

                        // Setup Highlights
                        val highlights = model.highlights?.take(1)?.map {
                            // Each row keeps at most the lodging's first highlight; a null
                            // highlight list stays null.
                            it.toHighlight()
                        }

                        // The click handler is bound to this Lodging, so the effect reports the
                        // exact object clicked.
                        LodgingItem(
                                lodgingModel = lodgingModel,
                                watchViewModel = watchViewModel,
                                discountViewModel = discountViewModel,
                                listPricePerNight = priceAmount,
                                priceInformation = priceInformation,
                                highlights = highlights,
                                onClick = ::onItemClicked.runWith(model)
                        )


                    }
            // Dates and filter count are recomputed on every rebuild rather than taken from
            // previousState.
            LodgingMapViewModelDelegate.InnerState(getDayRange(stayDates),
                    LoadingState.LOADED, newList, getTotalActivatedFilters(filter))
                    .asChange()
        }
    }

    /**
     * The index comes from the complete original list rather than the shown one. It is found by
     * equality and is -1 when the lodging is not in that list.
     */
    private fun onItemClicked(item : Lodging) {
        enqueue { state ->
            val index = lodgingListManager.completeOriginalLodgingList.indexOf(item)
            state.withEffects(LodgingMapViewModelMvi.Effect.OpenHotelDetails(lodging = item, originalListIndex = index))
        }
    }

    /**
     * A composite filter reports its own count of active filters. Any other filter counts as 1
     * when activated and 0 otherwise.
     */
    private fun getTotalActivatedFilters(filter: LodgingListFilter): Int {
        return if (filter is CompositeLodgingListFilter) filter.totalActivated()
        else if (filter.isActivated) 1 else 0
    }

    /**
     * Returns a reducer that the row's watch button enqueues. Without stay dates, no watch request
     * is made and the state comes back unchanged.
     */
    private fun onAddWatchClicked(lodgingId: String, stayDates : TravelDates?): (InnerState) -> Change<InnerState, LodgingMapViewModelMvi.Effect> = {

        if (stayDates != null) {
            // The manager's result becomes a later change. On success it adds a WatchStatusChange
            // effect marked organic and leaves the rows as they are.
            lodgingWatchManager.addWatch(lodgingId, stayDates)
                    .map {
                        {innerState: InnerState ->
                            innerState.withEffects(LodgingMapViewModelMvi.Effect.WatchStatusChange(lodgingId, true, WatchType.organic))
                        }
                    }
                    .onErrorReturn {
                        {innerState: InnerState  ->
                            logger.e(WatchException("Failed to add Watch from LodgingMap", it))
                            // On failure, the matching row's button is rebuilt as NOT_WATCHING
                            // with fresh add and remove handlers, which undoes the optimistic
                            // button state for that lodging only. Its discount model stays as the
                            // optimistic update left it.
                            val listings: List<LodgingItem> = innerState.listings
                                    .map { item ->
                                        if (item.lodgingModel.lodgingId == lodgingId) {
                                            val whm: WatchButtonViewModel = WatchButtonViewModel(
                                                    watchState = WatchState.NOT_WATCHING,
                                                    onAddWatchClicked = { enqueue(onAddWatchClicked(lodgingId, stayDates)) },
                                                    onRemoveWatchClicked = { enqueue(onRemoveWatchClicked(lodgingId, stayDates)) }
                                            )
                                            item.copy(watchViewModel = whm)
                                        } else {
                                            item
                                        }
                                    }
                            innerState.copy(listings = listings).asChange()
                        }
                    }
                    .let { enqueue(it) }

            // Optimistic view update
            getUpdatingWatchInnerState(lodgingId, it).asChange()
        } else {
            it.asChange()
        }
    }

    /**
     * Mirrors onAddWatchClicked: it deletes the watch, reports false on success and, on failure,
     * restores the row's button to WATCHING.
     */
    private fun onRemoveWatchClicked(lodgingId: String, stayDates : TravelDates?): (InnerState) -> Change<InnerState, LodgingMapViewModelMvi.Effect> = {
        if (stayDates != null) {
            lodgingWatchManager.deleteWatch(lodgingId, stayDates)
                    .map {
                        {innerState: InnerState ->
                            innerState.withEffects(LodgingMapViewModelMvi.Effect.WatchStatusChange(lodgingId, false, WatchType.organic))
                        }
                    }
                    .onErrorReturn {
                        {innerState: InnerState ->
                            logger.e(WatchException("Failed to remove Watch from LodgingMap", it))
                            val listings: List<LodgingItem> = innerState.listings
                                    .map { item ->
                                        if (item.lodgingModel.lodgingId == lodgingId) {
                                            val whm: WatchButtonViewModel = WatchButtonViewModel(
                                                    watchState = WatchState.WATCHING,
                                                    onAddWatchClicked = { enqueue(onAddWatchClicked(lodgingId, stayDates)) },
                                                    onRemoveWatchClicked = { enqueue(onRemoveWatchClicked(lodgingId, stayDates)) }
                                            )
                                            item.copy(watchViewModel = whm)
                                        } else {
                                            item
                                        }
                                    }
                            innerState.copy(listings = listings).asChange()
                        }
                    }
                    .let { enqueue(it) }

            // Optimistic view update
            getUpdatingWatchInnerState(lodgingId, it).asChange()
        } else {
            it.asChange()
        }
    }

    /**
     * Puts the matching row's button and discount models into an in-progress state and returns the
     * other rows as they are. An unknown ID leaves the list unchanged.
     */
    internal fun getUpdatingWatchInnerState(lodgingId : String, state: InnerState): InnerState {
        return state.copy(listings = state.listings.map { item ->
            if (item.lodgingModel.lodgingId == lodgingId) {
                // A row that is WATCHING moves to UPDATING_REMOVING. Any other state, including
                // NOT_WATCHING, moves to UPDATING_ADDING.
                val updatingState = if(item.watchViewModel.watchState == WatchState.WATCHING) WatchState.UPDATING_REMOVING else WatchState.UPDATING_ADDING
                // No click handlers are passed, so while the request is pending the button has
                // only what its constructor defaults provide.
                val updatingWatchViewModel = WatchButtonViewModel(
                        watchState = updatingState)

                // The rebuilt discount model keeps its hasAnimatedDiscount flag and takes the
                // updating watch state.
                val updatingDiscountViewModel = DiscountViewModel(
                        item.discountViewModel.withWatchState(updatingState),
                        item.discountViewModel.hasAnimatedDiscount,
                        true)

                item.copy(watchViewModel = updatingWatchViewModel, discountViewModel = updatingDiscountViewModel)
            } else {
                item
            }
        })
    }
}
