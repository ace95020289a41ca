/*
 * Builds a PagingManagerImpl from a PagingManagerConfig by creating three fetchers and wiring them
 * to each other. The first-page fetcher passes every page it loads to both the update fetcher and
 * the next-page fetcher. The next-page fetcher is given the update fetcher's addPageToUpdate as a
 * callback. The config's creator, appender, updater and error marker go to the manager unchanged.
 */
package com.eldevan.mountainview.impossiblyfast.pagination

class DefaultPagingManagerFactory<
        SEARCH_CONDITIONS : ResettableSearchCondition,
        ACCUMULATED_DATA : PagedData<ITEM_TYPE>,
        ITEM_TYPE : Any>() :
    PagingManagerFactory<SEARCH_CONDITIONS, ACCUMULATED_DATA, ITEM_TYPE> {


    override fun create(config: PagingManagerConfig<SEARCH_CONDITIONS, ACCUMULATED_DATA, ITEM_TYPE>): PagingManagerImpl<SEARCH_CONDITIONS, ACCUMULATED_DATA, ITEM_TYPE> {
        val source = config.source
        val followupSource = config.followupSource
        val updateSource = config.updateSource
        val pagedDataCreator = config.pagedDataCreator
        val pageAppender = config.pageAppender
        val pageUpdater = config.pageUpdater
        val pageErrorMarker = config.pageErrorMarker
        val nextPagePollingInternal = config.nextPagePollingInterval

        // Created first because the other two fetchers take references to it.
        val pageUpdatorFetcher = PageUpdateFetcher(updateSource)
        val fetcher = NextPageFetcher(
            followupSource,
            nextPagePollingInternal,
            pageUpdatorFetcher::addPageToUpdate
        )
        // Every first page is queued for updates and for fetching the pages after it
        val fetchFirstPage = FirstPageFetcher(source) { firstPage ->
            pageUpdatorFetcher.addPageToUpdate(firstPage)
            // The page is queued for updates before it is queued for fetching the page after it.
            fetcher.addPageToFetch(firstPage)
        }
        // The manager gets the three fetchers plus the four data-shaping strategies taken from the
        // config.
        return PagingManagerImpl(
            fetchFirstPage,
            pageUpdatorFetcher,
            fetcher,
            pagedDataCreator,
            pageAppender,
            pageUpdater,
            pageErrorMarker)
    }

}
