package com.eldevan.mountainview.impossiblyfast.pagination

/**
 * defining the constants that are in the different configurations of the paged loading setup
 *
 * @param source the first page fetch source
 * @param followupSource the fetching for the paged content
 * @param pagedDataCreator creator of the [PagedData] with items
 * @param pageAppender code describes how to add a page
 * @param pageUpdater function that updates a page based on the new data
 * @param updateSource a source that returns new data for already loaded pages
 * @param nextPagePollingInterval the amount of time between polls for next page. could be null to disable polling
 */
data class PagingManagerConfig<SEARCH_CONDITIONS: ResettableSearchCondition,
    ACCUMULATED_DATA: PagedData<ITEM_TYPE>,
    ITEM_TYPE : Any>(val source: FirstPageSource<ITEM_TYPE, SEARCH_CONDITIONS>,
               val followupSource: NextPageFetchSource<ITEM_TYPE>,
               val updateSource: PageUpdatorSource<ITEM_TYPE, SEARCH_CONDITIONS>,
               val pagedDataCreator: PagedDataCreator<ACCUMULATED_DATA, ITEM_TYPE>,
               val pageAppender: PageAppender<ACCUMULATED_DATA, ITEM_TYPE>,
               val pageUpdater: PageUpdater<ACCUMULATED_DATA, ITEM_TYPE>,
               val pageErrorMarker: PageErrorMarker<ACCUMULATED_DATA, ITEM_TYPE>,
               val nextPagePollingInterval: Long?)
