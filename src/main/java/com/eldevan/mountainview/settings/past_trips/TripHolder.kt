/*
 * Holds the display data for one past trip entry, along with nullable itinerary, reservation and
 * car rental objects.
 */
package com.eldevan.mountainview.settings.past_trips

import android.content.Context
import com.eldevan.ground.parcelable.GroundParcelable.CarRental
import com.eldevan.mountainview.lodging.api.booking.quote.model.AppReservation
import com.eldevan.mountainview.models.v2.booking.itinerary.Itinerary

/**
 * The date is a function of Context rather than a string, so it is only produced when a caller
 * supplies a Context. As a data class, equality compares that lambda by reference.
 */
data class TripHolder(
    val illustrationUrl: String?,
    val illustrationPlaceholder: Int,
    val badgeBackgroundColor: Int,
    val badgeText: Int,
    val bookingNumber: String?,
    val destination: String,
    val date: (Context) -> String,
    val flightType: Int,
    val origin: String,
    val itinerary: Itinerary?,
    val appReservation: AppReservation?,
    val carRental: CarRental?,
    val seller: String?
)
