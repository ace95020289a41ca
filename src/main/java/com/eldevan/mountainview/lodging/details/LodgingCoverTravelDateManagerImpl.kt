/*
 * Forwards date writes to the provider and republishes its stream with consecutive equal dates
 * dropped, so observers react only to actual changes.
 */
package com.eldevan.mountainview.lodging.details

import com.eldevan.mountainview.lodging.calendar.model.TravelDates

import io.reactivex.Observable

class LodgingCoverTravelDateManagerImpl(val provider: LodgingCoverTravelDateProvider) :
        LodgingCoverTravelDateManager {

    override fun setTravelDate(dates: TravelDates) {
        provider.setTravelDate(dates)
    }

    override val travelDates: Observable<TravelDates> = provider.travelDates.distinctUntilChanged()

}
