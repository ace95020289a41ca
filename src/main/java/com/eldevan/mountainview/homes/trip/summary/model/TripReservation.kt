/*
 * Bundles one reservation's listing, guest, price, rules, dates, location, support link and
 * tracking data into one immutable value. As a data class, it gets generated equality, copy and
 * destructuring. Only the address, image URL and support link may be null.
 */
package com.eldevan.mountainview.homes.trip.summary.model

import com.google.gson.JsonObject
import com.eldevan.mountainview.homes.model.api.model.response.location.AppHomesLocationType
import com.eldevan.mountainview.homes.model.details.HomesRule
import com.eldevan.mountainview.homes.model.price.PriceDetails
import com.eldevan.tracking.event.Trackable
import org.joda.time.LocalDate

/**
 * Fields are stored exactly as passed: nothing here checks that totalGuests equals adults plus
 * children, that stayDaysCount matches the dates, or that endDate follows startDate.
 */
data class TripReservation(
    val id: String,
    val listingId: String,
    val status: TripStatus,
    val name: String,
    val neighborhood: String,
    val maxGuests: Int,
    val adults: Int,
    val children: Int,
    val petFriendly: Boolean,
    val totalGuests: Int,
    val fullAddress: String?,
    val stayDaysCount: Int,
    val mainGuest: MainGuest,
    val imageUrl: String?,
    val priceDetails: PriceDetails,
    val rules: List<HomesRule>,
    val startDate: LocalDate,
    val endDate: LocalDate,
    val lat: Double,
    val lon: Double,
    val locationType: AppHomesLocationType,
    val merchantPointOfSale: String,
    val contactSupportLink: JsonObject?,
    val bookingTrackable: Trackable
)
