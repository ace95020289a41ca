/*
 * For the given travel dates, asks the watch manager which lodgings from the list pages are
 * watched, feeding it the list stream mapped to lodging ids.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.list

import com.eldevan.mountainview.lodging.calendar.model.TravelDates
import io.reactivex.Observable

class WatchStatusDatesLambda(private val delegate: LodgingListViewModelDelegate)
    : (TravelDates) -> Observable<Set<String>> {
    override fun invoke(dates: TravelDates): Observable<Set<String>> {
        // Nulls are dropped and repeats merged, so the ids a, null, a become the set {a}.
        return delegate.lodgingWatchManager.getWatchedLodgingsIdsObservable(
                delegate.lodgingListManager.listObservable.map(PageLodgingIdsMapper),
                dates
        ).map { ids -> ids.filterNotNull().toSet() }
    }
}
