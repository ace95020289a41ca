/*
 * Declares a channel that both writes and observes the cover screen's travel dates.
 */
package com.eldevan.mountainview.lodging.details

import com.eldevan.mountainview.lodging.calendar.model.TravelDates

import io.reactivex.Observable

interface LodgingCoverTravelDateManager {

    fun setTravelDate(dates: TravelDates)

    val travelDates: Observable<TravelDates>
}
