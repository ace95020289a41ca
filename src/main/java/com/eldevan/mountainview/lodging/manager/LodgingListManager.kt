package com.eldevan.mountainview.lodging.manager

import com.eldevan.mountainview.lodging.calendar.model.LodgingGuestCount
import com.eldevan.mountainview.lodging.calendar.model.TravelDates
import com.eldevan.mountainview.lodging.list.model.LocationsListBatch
import com.eldevan.mountainview.lodging.list.model.SortChoice
import com.eldevan.mountainview.lodging.lodging.model.Lodging
import com.eldevan.mountainview.lodging.manager.filter.LodgingListFilter
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

interface LodgingListManager {
    fun setSortCriteria(sortChoice: SortChoice)
    /** The sort choice last set, or the default one. */
    val sortCriteria: SortChoice

    /** The unsorted, unfiltered list as last received. */
    val completeOriginalLodgingList: List<Lodging>

    /**
     * The result is nullable, so callers must handle an id that gives no lodging.
     */
    fun getLodgingById(lodgingId: String): Lodging?

    val listObservable: Observable<List<Lodging>>
    val filterObservable: Observable<LodgingListFilter>
    var filter: LodgingListFilter
    /**
     * A BehaviorSubject replays its latest value to each new subscriber. The star type leaves the
     * element type open.
     */
    val listBanners: BehaviorSubject<*>

    /**
     * Requests the lodgings of a destination for the stay; the answer becomes the managed list.
     */
    fun requestLodgingList(destination: String, stayDates: TravelDates, guestCount: LodgingGuestCount?): Observable<LocationsListBatch>
}
