/*
 * Registers each received page for updates, publishes it as the next-page fetcher's last page,
 * then either triggers that fetcher or signals polling.
 */
package com.eldevan.mountainview.impossiblyfast.pagination

import io.reactivex.Observable

internal class InitialPageConsumer(private val updateFetcher: PageUpdateFetcher<Any, ResettableSearchCondition>,
                                   private val followUpFetcher: NextPageFetcher<Any>): (Any) -> Unit {

    override fun invoke(page: Any) {
        val p = page as Page<Any>
        updateFetcher.addPageToUpdate(p)

        followUpFetcher.lastPageObs.onNext(Observable.just(p))
        // An empty page calls trigger at once; a non-empty page only emits a polling tick when
        // polling is enabled.
        if (p.data.isEmpty()) {
            followUpFetcher.trigger()
        } else if (followUpFetcher.isPollingEnabled) {
            followUpFetcher.pollingTriggerObs.onNext(Unit)
        }
    }
}
