/*
 * Starts with an empty BehaviorSubject, so subscribers get nothing until the first dates are
 * pushed.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.cover

import com.eldevan.mountainview.lodging.calendar.model.TravelDates
import io.reactivex.subjects.BehaviorSubject

class LodgingCoverTravelDateProviderImpl : LodgingCoverTravelDateProvider {
    override val travelDates: BehaviorSubject<TravelDates> = BehaviorSubject.create()
}
