/*
 * Contract for the store behind TravelDatesManager: a BehaviorSubject holding travel dates, plus a
 * setter.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.list

import com.eldevan.mountainview.lodging.calendar.model.TravelDates
import io.reactivex.subjects.BehaviorSubject

interface TravelDatesProvider {
    val travelDates: BehaviorSubject<TravelDates>
    fun setTravelDates(travelDates: TravelDates)
}
