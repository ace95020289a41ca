/*
 * Declares availability lookups for one lodging by id or for the locations in a city, both for
 * given travel dates and a guest count that may be null.
 */
package com.eldevan.mountainview.lodging.list.api

import com.eldevan.mountainview.lodging.calendar.model.LodgingGuestCount
import com.eldevan.mountainview.lodging.calendar.model.TravelDates
import com.eldevan.mountainview.lodging.list.model.LocationsListBatch
import com.eldevan.mountainview.lodging.list.model.SingleLodgingAvailabilityResponse
import io.reactivex.Maybe

interface LodgingAvailabilityApi {

    fun getLodgingAvailability(lodgingId: String, travelDates: TravelDates, guestCount: LodgingGuestCount?): Maybe<SingleLodgingAvailabilityResponse>

    /**
     * Like the lookup above, this returns a Maybe, so callers must handle completion with no
     * value.
     */
    fun findLocationsByLabel(cityId: String, travelDates: TravelDates, guestCount: LodgingGuestCount?): Maybe<LocationsListBatch>

}
