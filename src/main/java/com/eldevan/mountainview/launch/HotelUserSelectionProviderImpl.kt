/*
 * Holds the latest hotel location, dates and guest count in three subjects that each start empty,
 * and republishes a combined hotel selection whenever any setter pushes a new value.
 */
package com.eldevan.mountainview.launch

import com.eldevan.launch.singlePageLaunch.manager.search.HotelUserSelectionProvider
import com.eldevan.launch.singlePageLaunch.manager.search.UserSelection
import com.eldevan.mountainview.lodging.calendar.model.LodgingGuestCount
import com.eldevan.mountainview.lodging.calendar.model.TravelDates
import com.eldevan.mountainview.lodging.search.model.LocationWithType
import com.eldevan.utils.Option

import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables
import io.reactivex.subjects.BehaviorSubject

class HotelUserSelectionProviderImpl : HotelUserSelectionProvider {

    /**
     * Seeding each subject with an empty option lets combineLatest emit to a new subscriber right
     * away, before any location, dates or guests have been set.
     */
    val locationOption = BehaviorSubject.createDefault(Option.none<LocationWithType>())
    val dates = BehaviorSubject.createDefault(Option.none<TravelDates>())
    val guests = BehaviorSubject.createDefault(Option.none<LodgingGuestCount>())

    // Unwraps the latest location, dates and guests into a single hotel selection.
    override val userSelection: Observable<UserSelection.Hotel> =
        Observables.combineLatest(locationOption,
            dates,
            guests)
            .map { (location, travelDates, guestCount) ->
                UserSelection.Hotel(location.value, travelDates.value, guestCount.value)
            }

    /**
     * Each setter wraps its value in an Option and pushes it, so userSelection emits a fresh Hotel
     * that keeps the other two latest values.
     */
    override fun setDates(dates: TravelDates) {
        this.dates.onNext(Option(dates))
    }

    override fun setGuests(guests: LodgingGuestCount) {
        this.guests.onNext(Option(guests))
    }

    override fun setLocation(location: LocationWithType) {
        locationOption.onNext(Option(location))
    }
}
