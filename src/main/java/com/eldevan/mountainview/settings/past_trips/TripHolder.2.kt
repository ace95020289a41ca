package com.eldevan.mountainview.settings.past_trips

import com.eldevan.air.selfserve.BookingDetails
import com.eldevan.ground.api.R
import com.eldevan.ground.parcelable.GroundParcelable
import com.eldevan.joda.formatter.TimeFormatter
import com.eldevan.mountainview.air.getItinerary
import com.eldevan.mountainview.lodging.api.booking.quote.model.AppReservation

/**
 * Air bookings map to a trip card. The date text is built only when landingDate is called, from
 * the argument passed to it.
 */
fun BookingDetails.toTripHolder(): TripHolder {
    val urlStr = this.illustrations?.horizontal?.toASCIIString()
    // Only Confirmed and Modified get the green background. Canceled and any other status get
    // gray.
    val backgroundColor = when (status) {
        BookingDetails.Status.Confirmed,
        BookingDetails.Status.Modified -> R.color.green_50
        else -> R.color.gray_40
    }
    // Any status not listed here, including ones added later, shows the pending label.
    val currentRString = when (status) {
        BookingDetails.Status.Confirmed -> com.eldevan.mountainview.play.R.string.confirmed_status
        BookingDetails.Status.Canceled -> com.eldevan.mountainview.play.R.string.canceled_status
        BookingDetails.Status.Modified -> com.eldevan.mountainview.play.R.string.modified_status
        else -> com.eldevan.mountainview.play.R.string.pending_status
    }
    // The card id stays null when the booking has no PNR.
    val pnrValue: String? = pnr?.value
    return TripHolder(
        icon = urlStr,
        placeholderRes = com.eldevan.remote_ui.R.drawable.ic_system_airplane_diagonal,
        backgroundRes = backgroundColor,
        status = currentRString,
        id = pnrValue,
        destinationTitle = itinerary.outbound.route.destination.name,
        landingDate = {
            StringBuilder().apply {
                append(
                    TimeFormatter(it).dateShortLabel(itinerary.outbound.departure.toLocalDate())
                )
                // The return date is appended only when there is an inbound flight with a
                // departure, giving "outbound - return". Otherwise only the outbound date shows.
                this@toTripHolder.itinerary.inbound
                    ?.let { flight ->
                        flight.departure?.let { departure ->
                            this.append(
                                " - ${
                                    TimeFormatter(it).dateShortLabel(
                                        departure.toLocalDate()
                                    )
                                }"
                            )
                        }
                    }
            }.toString()
        },
        durationResId = if (itinerary.inbound != null) com.eldevan.mountainview.play.R.string.flight_return_name else com.eldevan.mountainview.play.R.string.one_way_filter,
        origin = itinerary.outbound.route.origin.name,
        airItinerary = itinerary.id.value.getItinerary(),
        appReservation = null,
        carRental = null,
        travelerFirstName = null
    )
}

/**
 * Lodging reservations always show as confirmed on a green background. There is no status check.
 */
fun AppReservation.toTripHolder(): TripHolder {
    return TripHolder(
        icon = this.lodging.lodgingData?.media?.get(0)?.url,
        placeholderRes = com.eldevan.remote_ui.R.drawable.ic_system_hotel_solid,
        backgroundRes = R.color.green_50,
        status = com.eldevan.mountainview.play.R.string.confirmed_status,
        id = this.reservationId,
        destinationTitle = this.lodging.lodgingData?.name ?: "",
        landingDate = {
            TimeFormatter(it).dateShortLabel(this.checkInDate) + " - " + TimeFormatter(
                it
            ).dateShortLabel(this.checkOutDate)
        },
        durationResId = 0,
        origin = "",
        airItinerary = null,
        appReservation = this,
        carRental = null,
        travelerFirstName = null
    )
}

/**
 * Car rentals leave id empty and placeholderRes at 0, so neither has a value.
 */
fun GroundParcelable.CarRental.toTripHolder(): TripHolder {
    val backgroundColor = when (status) {
        GroundParcelable.Status.Confirmed -> R.color.green_50
        else -> R.color.gray_40
    }
    // This when covers every status with no else, so adding a status fails compilation until it is
    // mapped here.
    val statusRes = when (status) {
        GroundParcelable.Status.Confirmed -> com.eldevan.mountainview.play.R.string.confirmed_status
        GroundParcelable.Status.Cancelled -> com.eldevan.mountainview.play.R.string.canceled_status
        GroundParcelable.Status.Pending -> com.eldevan.mountainview.play.R.string.pending_status
        GroundParcelable.Status.Failure -> com.eldevan.mountainview.play.R.string.failure_status
        GroundParcelable.Status.NotConfirmed -> com.eldevan.mountainview.play.R.string.not_confirmed_status
        GroundParcelable.Status.Unknown -> com.eldevan.mountainview.play.R.string.unknown_status
    }
    return TripHolder(
        icon = null,
        placeholderRes = 0,
        backgroundRes = backgroundColor,
        status = statusRes,
        id = "",
        destinationTitle = dropOffLocation.city,
        landingDate = {
            TimeFormatter(it).dateShortLabel(this.pickUpDateTime.toLocalDate()) + " - " + TimeFormatter(
                it
            ).dateShortLabel((this.dropOffDateTime).toLocalDate())
        },
        durationResId = 0,
        origin = pickUpLocation.city,
        airItinerary = null,
        appReservation = null,
        carRental = this,
        travelerFirstName = this.vendorName
    )
}
