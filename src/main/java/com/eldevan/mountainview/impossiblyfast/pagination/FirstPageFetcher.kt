package com.eldevan.mountainview.impossiblyfast.pagination

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.atomic.AtomicReference

/**
 * Loads the first page of a collection each time new conditions arrive on [conditionsObs], and
 * again with the same conditions on each [triggerObs] emission (a retry). A newer request cancels
 * the one still running. Each loaded page is handed to [onFirstPage] after it is emitted.
 */
class FirstPageFetcher<T : Any, SEARCH_CONDITIONS>(
    val source: FirstPageSource<T, SEARCH_CONDITIONS>,
    val onFirstPage: (Page<T>) -> Unit
) {
    /**
     * The conditions of the last load request; null before the first one.
     */
    val lastCondition: AtomicReference<ResettableSearchCondition?> = AtomicReference()
    val conditionsObs: BehaviorSubject<ResettableSearchCondition> = BehaviorSubject.create()
    val triggerObs: PublishSubject<Unit> = PublishSubject.create()

    val firstPageObs: Observable<PagedDataUpdates<T>> = Observable.merge(
        conditionsObs,
        triggerObs.flatMap { conditionsObs.take(1) }
    ).switchMap { conditions ->
        source.loadFirstPage(conditions)
            .toObservable()
            .map<PagedDataUpdates<T>> { PagedDataUpdates.FirstLoad(it) }
            .doAfterNext { update ->
                if (update is PagedDataUpdates.FirstLoad) onFirstPage(update.page)
            }
            .onErrorReturn { error ->
                PagedDataUpdates.FirstPageFailure(Error(Error.Type.FirstPageLoad, error.message))
            }
    }
}
