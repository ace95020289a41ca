/*
 * Forwards reads and writes to a TravelDatesProvider and exposes its subject only as an
 * Observable.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.list

import com.eldevan.mountainview.lodging.calendar.model.TravelDates
import io.reactivex.Observable

class TravelDatesManagerImpl(private val provider: TravelDatesProvider): TravelDatesManager {
    /**
     * Read once at construction, so later reads return that same stream object.
     */
    override val travelDates: Observable<TravelDates> = provider.travelDates
    override fun setTravelDates(travelDates: TravelDates) = provider.setTravelDates(travelDates)
}
