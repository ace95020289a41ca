/*
 * Holds travel dates in a BehaviorSubject, so each new subscriber at once receives the latest date
 * set; before the first set, nothing is emitted.
 */
package com.eldevan.mountainview.lodging.details

import com.eldevan.mountainview.lodging.calendar.model.TravelDates

import io.reactivex.subjects.BehaviorSubject

class LodgingCoverTravelDateProviderImpl : LodgingCoverTravelDateProvider {
    override val travelDates: BehaviorSubject<TravelDates> = BehaviorSubject.create<TravelDates>()

    override fun setTravelDate(dates: TravelDates) {
        travelDates.onNext(dates)
    }
}
