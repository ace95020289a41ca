/*
 * Contract for reading travel dates as a stream and pushing new dates into it.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.list

import com.eldevan.mountainview.lodging.calendar.model.TravelDates
import io.reactivex.Observable

interface TravelDatesManager {
    val travelDates: Observable<TravelDates>
    fun setTravelDates(travelDates: TravelDates)
}
