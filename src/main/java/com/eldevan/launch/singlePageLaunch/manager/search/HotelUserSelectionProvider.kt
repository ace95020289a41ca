/*
 * Declares setters for hotel location, dates and guest count, and a stream of the selection.
 */
package com.eldevan.launch.singlePageLaunch.manager.search

import com.eldevan.mountainview.lodging.calendar.model.LodgingGuestCount
import com.eldevan.mountainview.lodging.calendar.model.TravelDates
import com.eldevan.mountainview.lodging.search.model.LocationWithType
import io.reactivex.Observable

interface HotelUserSelectionProvider {
    fun setLocation(locationWithType: LocationWithType)
    fun setDates(dates: TravelDates)
    fun setGuests(guests: LodgingGuestCount)

    /**
     * This RxJava Observable is typed to UserSelection.Hotel rather than being a Flow of the base
     * type.
     */
    val userSelection: Observable<UserSelection.Hotel>
}
