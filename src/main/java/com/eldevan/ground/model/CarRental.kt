package com.eldevan.ground.model

import org.joda.time.LocalDateTime

/**
 * Yields 0.0 when there is no converted amount, so missing and zero look alike.
 */
fun Amount.getConvertedAmountValue(): Double = convertedAmount?.amount ?: 0.0

/**
 * A booked car rental. Pick-up and drop-off are zone-less wall-clock times.
 */
data class CarRental(
    val id: String,
    val status: Status,
    val pickUpLocation: Location,
    val dropOffLocation: Location,
    val pickUpDateTime: LocalDateTime,
    val dropOffDateTime: LocalDateTime,
    val vehicle: Vehicle,
    val vendorName: String,
    val supplierName: String,
)
