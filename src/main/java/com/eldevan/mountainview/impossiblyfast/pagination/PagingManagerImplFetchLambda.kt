/*
 * Handles each fetched page: registers it for later updates, then publishes it to the next-page
 * fetcher as the last page.
 */
package com.eldevan.mountainview.impossiblyfast.pagination

import io.reactivex.Observable

class PagingManagerImplFetchLambda<ITEM_TYPE : Any, SEARCH_CONDITIONS: ResettableSearchCondition>(private val pageUpdateFetcher: PageUpdateFetcher<ITEM_TYPE, SEARCH_CONDITIONS>,
                                                                                            private val nextPageFetcher: NextPageFetcher<ITEM_TYPE>
) : Function1<Page<ITEM_TYPE>, Unit> {
    override fun invoke(page: Page<ITEM_TYPE>) {
        val addPageToUpdate = pageUpdateFetcher::addPageToUpdate
        addPageToUpdate(page)
        val fetcher = nextPageFetcher
        fetcher.lastPageObs.onNext(Observable.just(page))
        // An empty page triggers the next fetch right away; otherwise a poll is signalled only
        // when polling is enabled.
        if (page.data.isEmpty()) {
            fetcher.trigger()
        } else if (fetcher.isPollingEnabled) {
            fetcher.pollingTriggerObs.onNext(Unit)
        }
    }

}
