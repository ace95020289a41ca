package com.eldevan.ground.parcelable

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import org.joda.time.LocalDateTime

/**
 * Joda LocalDateTime carries no time zone, so pick-up and drop-off are zone-less wall-clock times.
 */
@Parcelize
data class CarRental(
    val groundBookingId: String,
    val status: Status,
    val pickUpLocation: Location,
    val dropOffLocation: Location,
    val pickUpDateTime: LocalDateTime,
    val dropOffDateTime: LocalDateTime,
    val vehicle: Vehicle,
    val vendorName: String,
    val supplierName: String,
) : Parcelable
