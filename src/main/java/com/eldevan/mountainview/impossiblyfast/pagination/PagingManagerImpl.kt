package com.eldevan.mountainview.impossiblyfast.pagination

import com.eldevan.mountainview.lodging.impossiblyfast.model.Conditions

import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import io.reactivex.subjects.BehaviorSubject

class PagingManagerImpl<SEARCH_CONDITIONS: ResettableSearchCondition,
                        ACCUMULATED_DATA: PagedData<ITEM_TYPE>,
                        ITEM_TYPE : Any>(val firstPageFetcher: FirstPageFetcher<ITEM_TYPE, SEARCH_CONDITIONS>,
                                   val pageUpdateFetcher: PageUpdateFetcher<ITEM_TYPE, SEARCH_CONDITIONS>,
                                   val nextPageFetcher: NextPageFetcher<ITEM_TYPE>,
                                   val pagedDataCreator: PagedDataCreator<ACCUMULATED_DATA, ITEM_TYPE>,
                                   val pageAppender: PageAppender<ACCUMULATED_DATA, ITEM_TYPE>,
                                   val pageUpdater: PageUpdater<ACCUMULATED_DATA, ITEM_TYPE>,
                                   val pageErrorMarker: PageErrorMarker<ACCUMULATED_DATA, ITEM_TYPE>
                                    )
    : PagingManager<SEARCH_CONDITIONS, ACCUMULATED_DATA, ITEM_TYPE> {

    /**
     * the holder of the accumulated data that will hold the combined result after all the
     * [Page] concatenation is performed
     */
    private val _combinedList: Observable<ACCUMULATED_DATA>

    /**
     * the resulting sequence of the combined results
     * the resulting values may not be collated!
     */
    override val combinedList: Observable<ACCUMULATED_DATA>
        get() = _combinedList

    init {

        // First-page, page-update and next-page events are folded in the order they arrive from
        // any of the three sources; each one ends the loading (first or next page) that asked for it.
        val pageUpdates = Observable.merge(firstPageFetcher.firstPageObs,
                pageUpdateFetcher.pageUpdateObs,
                nextPageFetcher.nextPageObs).doOnNext { loading.onNext(LoadingMode.NotLoading) }

        // The scan seeds with createEmpty(), so subscribers see empty data before any page.
        // FirstLoad discards everything accumulated. publish().refCount() shares one accumulation
        // among subscribers. After the last one unsubscribes, the next subscription restarts from
        // empty.
        _combinedList = pageUpdates
                .scan(pagedDataCreator.createEmpty() as PagedData<ITEM_TYPE>, BiFunction<PagedData<ITEM_TYPE>, PagedDataUpdates<ITEM_TYPE>, PagedData<ITEM_TYPE>> { data, update ->
                    @Suppress("UNCHECKED_CAST")
                    when(update){
                        is PagedDataUpdates.FirstLoad -> pagedDataCreator.populateFirstPage(data, update.page)
                        is PagedDataUpdates.AppendPage -> pageAppender.appendPage(data, update.page)
                        is PagedDataUpdates.UpdatePage -> pageUpdater.updatePage(data, update.oldPage, update.newPage)
                        is PagedDataUpdates.FirstPageFailure -> pageErrorMarker.markError(data, update.error)
                        is PagedDataUpdates.AppendPageFailure -> pageErrorMarker.markError(data, update.error)
                        is PagedDataUpdates.UpdatePageFailure -> pageErrorMarker.markError(data, update.error)
                    } as PagedData<ITEM_TYPE>
                }).map { @Suppress("UNCHECKED_CAST") (it as ACCUMULATED_DATA) }.publish()
                .refCount()
    }

    /**
     * a behavior subject that holds the current [LoadingMode] state of this paging manager
     *
     */
    override val loading = BehaviorSubject.createDefault<LoadingMode>(LoadingMode.NotLoading)

    /**
     * fetches the next page if any is available
     */
    override fun getMore() {
        // LoadingNext is set before triggering. If the fetcher reports nothing to trigger, the
        // state is reset right away.
        loading.onNext(LoadingMode.LoadingNext)
        val moreTriggered = nextPageFetcher.trigger()
        if (!moreTriggered) {
            loading.onNext(LoadingMode.NotLoading)
        }
    }

    /**
     * loads the first page for the given [conditions] if they differ from the last ones
     */
    override fun load(conditions: Conditions, isEnablePolling: Boolean, runBeforeLoad: () -> Unit) {
        // Polling stays off when the fetcher has no interval, even if the caller asks for it.
        nextPageFetcher.isPollingEnabled = isEnablePolling && nextPageFetcher.pollingInterval != null

        // Update criteria are pushed before the reset check, so they change even when the first
        // page is not refetched.
        @Suppress("UNCHECKED_CAST")
        pageUpdateFetcher.criteriaSwitcher.onNext(conditions as SEARCH_CONDITIONS)

        loading.onNext(LoadingMode.LoadingFirst)
        // getAndSet stores the new conditions whatever the result. The comparison is against the
        // previously stored ones.
        if (conditions.hasBeenReset(firstPageFetcher.lastCondition.getAndSet(conditions)).not()) {
            loading.onNext(LoadingMode.NotLoading)
            return
        }
        // Runs only when the first page will actually be refetched.
        runBeforeLoad.invoke()
        firstPageFetcher.conditionsObs.onNext(conditions)
    }

    /**
     * fetches the first page again
     */
    override fun retry() {
        // Retry skips the condition comparison and always re-requests the first page.
        loading.onNext(LoadingMode.LoadingFirst)
        firstPageFetcher.triggerObs.onNext(Unit)
    }

    /**
     * stops polling for the next page
     */
    override fun stopPolling() {
        // Only clears the flag; a later load call can enable polling again.
        nextPageFetcher.isPollingEnabled = false
    }
}
