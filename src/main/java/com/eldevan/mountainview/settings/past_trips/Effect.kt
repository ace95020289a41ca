/*
 * Lists, as a closed set, the actions the past-trips code can signal, so a when over Effect can
 * handle every case without an else branch.
 */
package com.eldevan.mountainview.settings.past_trips

import com.eldevan.ground.parcelable.GroundParcelable.CarRental
import com.eldevan.mountainview.lodging.api.booking.quote.model.AppReservation
import com.eldevan.mountainview.models.v2.booking.itinerary.Itinerary

sealed class Effect {
    /**
     * These three cases carry the booked item to open, and they compare by that item.
     */
    data class OnBooking(val itinerary: Itinerary) : Effect()
    data class OnHotel(val appReservation: AppReservation) : Effect()
    data class OnCars(val carRental: CarRental) : Effect()

    /**
     * Cases that carry no data are singletons, so each one compares by identity.
     */
    object OnBack : Effect()
    object OnBookFlight : Effect()
    object OnBookHotel : Effect()
    object OnBookCar : Effect()
}
