/*
 * Refreshes queued pages through a PageUpdatorSource and emits each result as a PagedDataUpdates.
 * Pages enter through addPageToUpdate and search conditions through criteriaSwitcher.
 * pageUpdateObs combines these two inputs.
 */
package com.eldevan.mountainview.impossiblyfast.pagination

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

class PageUpdateFetcher<T : Any, SEARCH_CONDITIONS>
    (val source: PageUpdatorSource<T, SEARCH_CONDITIONS>)
{

    /**
     * This is a PublishSubject, so a page is lost if it is queued before conditions arrive or
     * before pageUpdateObs is subscribed.
     */
    val pagesToUpdate = PublishSubject.create<Observable<Page<T>>>()
    /**
     * A new conditions value drops the update streams for the previous conditions.
     */
    val criteriaSwitcher = BehaviorSubject.create<SEARCH_CONDITIONS>()

    /**
     * Each page is refreshed in its own stream, so a failure ends only that page's stream. flatMap
     * with Int.MAX_VALUE runs all page refreshes at once.
     */
    val pageUpdateObs : Observable<PagedDataUpdates<T>>
    init {
        // For the latest search conditions, every queued page is refreshed and paired with its old version
        this.pageUpdateObs = criteriaSwitcher.switchMap<PagedDataUpdates<T>> { conditions ->
            pagesToUpdate.map { pageObservable ->
                pageObservable.flatMapMaybe { oldPage ->
                    source.update(oldPage, conditions).map { newPage -> Pair(newPage, oldPage) }
                }.map<PagedDataUpdates<T>> { (newPage, oldPage) -> PagedDataUpdates.UpdatePage(oldPage, newPage) }
                    .onErrorReturn { error -> PagedDataUpdates.UpdatePageFailure(Error(Error.Type.UpdateExisting, error.message)) }
            }.flatMap({ it }, Int.MAX_VALUE)
        }
    }
    fun addPageToUpdate(page: Page<T>) {
        // A page with a null updatePageToken is never refreshed.
        if (page.updatePageToken != null){
            pagesToUpdate.onNext(Observable.just(page))
        }
    }

}
