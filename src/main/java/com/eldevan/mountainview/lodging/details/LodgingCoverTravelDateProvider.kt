/*
 * Declares the source of travel dates that the manager writes to and reads from.
 */
package com.eldevan.mountainview.lodging.details

import com.eldevan.mountainview.lodging.calendar.model.TravelDates

import io.reactivex.Observable

interface LodgingCoverTravelDateProvider {

    fun setTravelDate(dates: TravelDates)

    val travelDates: Observable<TravelDates>
}
