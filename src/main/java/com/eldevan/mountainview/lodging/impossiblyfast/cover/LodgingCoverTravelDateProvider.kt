/*
 * Exposes travel dates as a BehaviorSubject, so new subscribers receive the latest value.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.cover

import com.eldevan.mountainview.lodging.calendar.model.TravelDates
import io.reactivex.subjects.BehaviorSubject

interface LodgingCoverTravelDateProvider {
    val travelDates: BehaviorSubject<TravelDates>
}
