package com.eldevan.mountainview.impossiblyfast.pagination

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference

class NextPageFetcher<T : Any> constructor(
    val source: NextPageFetchSource<T>,
    val pollingInterval: Long?,
    val onPageFetched: (Page<T>) -> Unit
) {
    val triggerObs: BehaviorSubject<Unit> = BehaviorSubject.create()
    val pollingTriggerObs: BehaviorSubject<Unit> = BehaviorSubject.create()
    val lastPageObs: PublishSubject<Observable<Page<T>>> = PublishSubject.create()
    val lastPageHit: AtomicReference<Page<T>> = AtomicReference()
    var isPollingEnabled: Boolean = false

    val nextPageObs: Observable<PagedDataUpdates<T>>

    fun trigger(): Boolean {
        triggerObs.onNext(Unit)
        // True only if the last recorded page has a next token; false before any page is recorded.
        // The fetch this trigger starts may finish later, so the answer reflects the page known
        // now.
        return lastPageHit.get()?.nextPageToken != null
    }

    /**
     * Makes [page] the latest page known, so the next trigger fetches the page after it.
     */
    fun addPageToFetch(page: Page<T>) {
        lastPageObs.onNext(Observable.just(page))
    }

    init {
        lateinit var pollingObs: Observable<Unit>

        if (pollingInterval != null) {
            // Each pollingTriggerObs emission fires a sample pollingInterval seconds later; a null
            // interval means only manual triggers.
            pollingObs = pollingTriggerObs.delay(pollingInterval!!, TimeUnit.SECONDS)
        } else {
            pollingObs = Observable.empty()
        }

        val samplerObs = Observable.merge(triggerObs, pollingObs)

        // sample emits only when a new last page arrived since the previous sample, so repeated
        // triggers for the same page start no duplicate fetch.
        val sampledLastPagesObs = lastPageObs.sample(samplerObs)

        this.nextPageObs = sampledLastPagesObs
            .flatMap({ oldPageObs ->
                oldPageObs
                    // records the last page so that trigger() can tell whether a next page exists
                    .map { lastPage ->
                        lastPageHit.set(lastPage)
                        lastPage
                    }
                    // make sure we are not sending events with no next page
                    // this needs to be after map as the map has a side effect
                    .filter { it.nextPageToken != null }
                    .flatMap({ lastPage -> source.fetchNext(lastPage).toObservable() }, Integer.MAX_VALUE)
                    .map<PagedDataUpdates<T>> { PagedDataUpdates.AppendPage(it) }
                    // we have to, after fetching page & transforming the results, notify the caller about the page being sent, so that it can record the token
                    // and do something with it. doAfterNext ensures we fire the callback AFTER the next event has been sent.
                    .doAfterNext { update ->
                        if (update is PagedDataUpdates.AppendPage) {
                            // Makes the fetched page the next candidate for sampling, chaining the
                            // following fetch.
                            lastPageObs.onNext(Observable.just(update.page))
                            onPageFetched(update.page)
                        }
                    }
                    .onErrorReturn { error ->
                        PagedDataUpdates.AppendPageFailure(Error(Error.Type.FetchMore, error.message))
                    }
            }, Integer.MAX_VALUE)
    }
}
