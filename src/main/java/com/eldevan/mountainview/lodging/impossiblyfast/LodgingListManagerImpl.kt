/*
 * Wraps a paging manager, delegating its paging interface to it, and exposes a list stream that
 * can be reset. Pager results, or an empty result after clear, are pushed into a BehaviorSubject
 * that replays the latest value. The public stream reads that subject and stores the last page's
 * tracking properties on each emission.
 */
package com.eldevan.mountainview.lodging.impossiblyfast

import com.eldevan.mountainview.impossiblyfast.pagination.PagingManager
import com.eldevan.mountainview.lodging.context.LodgingTrackingStore
import com.eldevan.mountainview.lodging.impossiblyfast.model.Conditions
import com.eldevan.mountainview.lodging.impossiblyfast.model.LodgingSmall
import com.eldevan.mountainview.lodging.tracking.SearchAndAvailabilityTrackable
import com.eldevan.utils.Option
import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

class LodgingListManagerImpl(
        val pagingManager: PagingManager<Conditions, LodgingPagedData, LodgingSmall>,
        val lodgingTrackingStore: LodgingTrackingStore) : LodgingListManager, PagingManager<Conditions, LodgingPagedData, LodgingSmall> by pagingManager {
    /**
     * Holds the latest list, so switchMap and new subscribers get it at once.
     */
    val buffering = BehaviorSubject.create<LodgingPagedData>()
    val clearObs = PublishSubject.create<Unit>()

    override val listObservable: Observable<LodgingPagedData> get() {
        // The Option.none start lets combineLatest fire as soon as buffering has a value; the
        // lambda ignores that side, and equal data-class values are dropped after the tracking
        // write.
        return Observables.combineLatest(
                lodgingData
                        .map { data -> Option(data) }
                        .startWith(Option.none),
                buffering) { _, data: LodgingPagedData ->
                    // record the last page's tracking properties
                    data.pages.let { if (it.isNotEmpty()) lodgingTrackingStore.searchAndAvailabilityTrackable = SearchAndAvailabilityTrackable(trackingProperties = it.last().trackingProperties) }

                    data
                }
                .distinctUntilChanged()
    }

    /**
     * lodgingData maps the emitted Unit to an empty LodgingPagedData.
     */
    override fun clear() {
        stopPolling()
        clearObs.onNext(Unit)
    }

    // Paged results, reset to an empty list on clear, replayed through the buffer
    val lodgingData = Observable.merge(
            pagingManager.combinedList,
            clearObs.map { LodgingPagedData(pages = listOf(), dates = null, nextFetchError = null, updateFetchError = null, refinementSelections = null) }
    ).doOnNext(buffering::onNext).switchMap { buffering }
}
