package com.eldevan.mountainview.lodging.impossiblyfast.list

import com.eldevan.mountainview.lodging.calendar.model.TravelDates
import io.reactivex.subjects.BehaviorSubject

internal class TravelDatesProviderImpl: TravelDatesProvider {
    /**
     * Created without a default, so subscribers get nothing until the first setTravelDates call.
     */
    override val travelDates: BehaviorSubject<TravelDates> = BehaviorSubject.create<TravelDates>()
    override fun setTravelDates(value: TravelDates) = this.travelDates.onNext(value)
}
