/*
 * Holds the latest travel dates in a BehaviorSubject and copies each update into the shared
 * HotelUserSelectionProvider.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.list

import com.eldevan.launch.singlePageLaunch.manager.search.HotelUserSelectionProvider
import com.eldevan.mountainview.lodging.calendar.model.TravelDates
import io.reactivex.subjects.BehaviorSubject

internal class TravelDatesProviderImpl(
    private val exposedSearchProvider: HotelUserSelectionProvider
) : TravelDatesProvider {
    /**
     * Created empty, so subscribers receive nothing until the first setTravelDates call; after
     * that, each new subscriber gets the latest dates.
     */
    override val travelDates: BehaviorSubject<TravelDates> = BehaviorSubject.create<TravelDates>()
    override fun setTravelDates(value: TravelDates) {
        // The shared selection is updated before emitting, as SelectedLocationProviderImpl does.
        exposedSearchProvider.setDates(value)
        this.travelDates.onNext(value)
    }
}
