/*
 * Builds a stream of watched lodging ids for the given dates, driven by the lodging ids on each
 * page the list manager emits.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.map

import com.eldevan.mountainview.lodging.calendar.model.TravelDates
import io.reactivex.Observable

/**
 * Listens for new watched item updates.
 */
internal class WatchStatusUpdate(
        private val delegate: LodgingMapViewModelDelegate,
) : (TravelDates) -> Observable<Set<String>> {
    /**
     * Null ids are dropped and duplicates collapse into a set, so [a, null, a] becomes {a}.
     */
    override fun invoke(dates: TravelDates): Observable<Set<String>> =
            delegate.lodgingWatchManager.getWatchedLodgingsIdsObservable(
                    delegate.lodgingListManager.listObservable.map(PageLodgingIdsSelector),
                    dates
            ).map { ids -> ids.filterNotNull().toSet() }
}
