/*
 * Converts three kinds of booking (flight bookings, lodging reservations and car rentals) into the
 * shared TripHolder card model with badge colour and text, icon, route endpoints and a date label.
 * Each converter passes arguments by position, so their order must match TripHolder's constructor.
 * The date label is a lambda that takes a Context, so formatting waits until a context is
 * available. Each converter puts its source data into a different one of the trailing slots and
 * leaves the others null.
 */
package com.eldevan.mountainview.settings.past_trips

import com.eldevan.air.selfserve.BookingDetails
import com.eldevan.ground.parcelable.GroundParcelable
import com.eldevan.joda.formatter.TimeFormatter
import com.eldevan.mountainview.air.getItinerary
import com.eldevan.mountainview.lodging.api.booking.quote.model.AppReservation
import com.eldevan.mountainview.play.R

fun BookingDetails.toTripHolder(): TripHolder {
    val illustrationUrl = illustrations?.horizontal?.toASCIIString()
    val status = status
    // Modified shares Confirmed's green, and every other status gets gray.
    val badgeBackgroundColorRes = when (status) {
        BookingDetails.Status.Confirmed -> com.eldevan.ground.api.R.color.green_50
        BookingDetails.Status.Modified -> com.eldevan.ground.api.R.color.green_50
        BookingDetails.Status.Canceled -> com.eldevan.ground.api.R.color.gray_40
        else -> com.eldevan.ground.api.R.color.gray_40
    }
    // Any status other than the three named ones shows as pending.
    val badgeText = when (status) {
        BookingDetails.Status.Confirmed -> R.string.confirmed_status
        BookingDetails.Status.Modified -> R.string.modified_status
        BookingDetails.Status.Canceled -> R.string.canceled_status
        else -> R.string.pending_status
    }
    // A missing pnr leaves the booking number null.
    val bookingNumber = pnr?.value
    val destination = itinerary.outbound.route.destination.name
    return TripHolder(
        illustrationUrl,
        com.eldevan.remote_ui.R.drawable.ic_system_airplane_diagonal,
        badgeBackgroundColorRes,
        badgeText,
        bookingNumber,
        destination,
        { context ->
            StringBuilder().apply {
                // The outbound date is always shown; a return date is appended only when the
                // inbound leg has a departure, so a one-way trip gives a single date and a round
                // trip gives "outbound - inbound".
                append(
                    TimeFormatter(context)
                        .dateShortLabel(itinerary.outbound.departure.toLocalDate())
                )
                itinerary.inbound?.departure?.let {
                    append(" - ")
                    append(TimeFormatter(context).dateShortLabel(it.toLocalDate()))
                }
            }.toString()
        },
        if (itinerary.inbound != null) R.string.flight_return_name else R.string.one_way_filter,
        itinerary.outbound.route.origin.name,
        getItinerary(itinerary.id.value),
        null,
        null,
        null
    )
}

/**
 * Lodging is always badged confirmed in green; a missing name becomes empty, and the trip type (0)
 * and origin ("") are left blank.
 */
fun AppReservation.toTripHolder(): TripHolder =
    TripHolder(
        lodging.lodgingData?.media?.firstOrNull()?.url,
        com.eldevan.remote_ui.R.drawable.ic_system_hotel_solid,
        com.eldevan.ground.api.R.color.green_50,
        R.string.confirmed_status,
        reservationId,
        lodging.lodgingData?.name.orEmpty(),
        { context ->
            "${TimeFormatter(context).dateShortLabel(checkInDate)} - ${
                TimeFormatter(context).dateShortLabel(
                    checkOutDate
                )
            }"
        },
        0,
        "",
        null,
        this,
        null,
        null
    )

/**
 * Car rentals have no illustration, a 0 icon and an empty booking number.
 */
fun GroundParcelable.CarRental.toTripHolder(): TripHolder =
    TripHolder(
        null,
        0,
        when (status) {
            GroundParcelable.Status.Confirmed -> com.eldevan.ground.api.R.color.green_50
            else -> com.eldevan.ground.api.R.color.gray_40
        },
        when (status) {
            // This when has no else branch, so adding a status value without a case here stops
            // compilation.
            GroundParcelable.Status.Pending -> R.string.pending_status
            GroundParcelable.Status.Cancelled -> R.string.canceled_status
            GroundParcelable.Status.Confirmed -> R.string.confirmed_status
            GroundParcelable.Status.Unknown -> R.string.unknown_status
            GroundParcelable.Status.NotConfirmed -> R.string.not_confirmed_status
            GroundParcelable.Status.Failure -> R.string.failure_status
        },
        "",
        dropOffLocation.city,
        {
            "${TimeFormatter(it).dateShortLabel(pickUpDateTime.toLocalDate())} - ${
                TimeFormatter(it).dateShortLabel(dropOffDateTime.toLocalDate())
            }"
        },
        0,
        pickUpLocation.city,
        null,
        null,
        this,
        vendorName
    )
