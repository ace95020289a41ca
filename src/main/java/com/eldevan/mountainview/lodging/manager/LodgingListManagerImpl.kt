/*
 * Keeps the raw lodging list, banners, sort choice and filter in BehaviorSubjects, and derives the
 * visible list from the latest values of the list, sort choice and filter. requestLodgingList
 * fetches a batch and pushes its stats, banners and lodgings into that state. Changing the sort
 * choice or the filter only pushes a new value, which re-sorts and re-filters the current list
 * without another request. The raw list stays available for lookups by id.
 */
package com.eldevan.mountainview.lodging.manager

import com.eldevan.hopper_ui.api.Action
import com.eldevan.hopper_ui.api.ContentModelData
import com.eldevan.hopper_ui.api.PossiblyTapable
import com.eldevan.mountainview.lodging.calendar.model.LodgingGuestCount
import com.eldevan.mountainview.lodging.calendar.model.TravelDates
import com.eldevan.mountainview.lodging.context.LodgingTrackingStore
import com.eldevan.mountainview.lodging.list.api.LodgingAvailabilityApi
import com.eldevan.mountainview.lodging.list.model.LocationInventoryStats
import com.eldevan.mountainview.lodging.list.model.LocationsListBatch
import com.eldevan.mountainview.lodging.list.model.SortChoice
import com.eldevan.mountainview.lodging.lodging.model.Lodging
import com.eldevan.mountainview.lodging.manager.filter.CompositeLodgingListFilter
import com.eldevan.mountainview.lodging.manager.filter.LodgingListFilter
import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables
import io.reactivex.subjects.BehaviorSubject

class LodgingListManagerImpl(
        private val lodgingAvailabilityStore: LodgingAvailabilityApi,
        lodgingTrackingStore: LodgingTrackingStore,
        initialLodgingFilter: CompositeLodgingListFilter
) : LodgingListManager {

    private val listSubject = BehaviorSubject.createDefault<List<Lodging>>(emptyList())
    private val listBannersSubject =
            BehaviorSubject.createDefault<List<PossiblyTapable<ContentModelData.Component.AnnouncementBanner, Action>>>(emptyList())
    private val sortCriteriaSubject = BehaviorSubject.createDefault(DEFAULT_SORT_CHOICE)
    /**
     * Each batch from requestLodgingList overwrites this. It starts with all three counts at zero.
     */
    private var inventoryStats = LocationInventoryStats(0, 0, 0)

    private val lodgingFilterSubject =
            BehaviorSubject.createDefault<LodgingListFilter>(initialLodgingFilter)

    override val listBanners: BehaviorSubject<List<PossiblyTapable<ContentModelData.Component.AnnouncementBanner, Action>>> get() {
        return listBannersSubject
    }

    override val listObservable: Observable<List<Lodging>>

    /** The unsorted, unfiltered list as last received. */
    override val completeOriginalLodgingList: List<Lodging> get() = listSubject.value ?: emptyList()

    override val filterObservable: Observable<LodgingListFilter> get() = lodgingFilterSubject

    override var filter: LodgingListFilter
        get() = lodgingFilterSubject.value!!
        set(value) = lodgingFilterSubject.onNext(value)

    init {
        // combineLatest waits until every source has emitted once. All three subjects have
        // defaults, so a new subscriber at once gets the empty list. After that, any new list,
        // sort choice or filter recomputes the whole result.
        listObservable = Observable.combineLatest(
                listSubject,
                sortCriteriaSubject,
                lodgingFilterSubject,
                LodgingListCombineLatestFunction<List<Lodging>, SortChoice, LodgingListFilter, List<Lodging>>()
        )
        Observables.combineLatest(
                listSubject.skip(1),
                sortCriteriaSubject
        )
        listSubject.map {
            it.size
        }

        listSubject.map(LodgingListDiscountTypeLambda())
                .distinctUntilChanged()

        lodgingFilterSubject.map(LodgingListMaybeLambda(0, LodgingListFilterLambda(0)))
    }

    override fun getLodgingById(id: String): Lodging? {
        // Searches the raw list, so a lodging hidden by the current filter is still found. Returns
        // null when no id matches.
        return listSubject.value?.find { it.id == id }
    }

    override fun setSortCriteria(sortChoice: SortChoice) {
        sortCriteriaSubject.onNext(sortChoice)
    }

    override val sortCriteria: SortChoice
        get() = sortCriteriaSubject.value ?: DEFAULT_SORT_CHOICE

    override fun requestLodgingList(destination: String, stayDates: TravelDates, guestCount: LodgingGuestCount?): Observable<LocationsListBatch> =
        lodgingAvailabilityStore.findLocationsByLabel(destination, stayDates, guestCount)
            .toObservable()
            .doOnNext {
                inventoryStats = it.locationInventoryStats
                listBannersSubject.onNext(it.banners)
                listSubject.onNext(it.lodgingList)
            }

    companion object {
        /** The list starts in the order the server ranks it. */
        private val DEFAULT_SORT_CHOICE = SortChoice.MOST_RECOMMENDED
    }
}
