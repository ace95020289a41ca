package com.eldevan.mountainview.services.chatSupport

import com.eldevan.mountainview.air.book.steps.confirmationdetails.ItineraryPricing
import com.eldevan.mountainview.models.v2.booking.itinerary.Itinerary
import com.eldevan.mountainview.models.v2.booking.itinerary.isOneWay

import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.LocalDateTime

/**
 * Integer division truncates toward zero, so 1999 ms gives 1 and -1500 ms gives -1.
 */
internal val DateTime.seconds: Long
    get() = this.millis / 1000

private val timeZone = DateTimeZone.forID("UTC")

/**
 * The local time is read as UTC, not as the device zone, so 10:00 becomes 10:00Z.
 */
internal val LocalDateTime.utcSeconds: Long
    get() = this.toDateTime(timeZone).seconds

internal val Itinerary.trackingTripType: String
    get() = if (this.isOneWay) "One Way" else "Round Trip"

/**
 * Returns false when there are no ancillaries.
 */
internal fun Itinerary.containsAncilliaryOfType(type: ItineraryPricing.AppAncillaryType): Boolean {
    return this.itineraryPricing.pricing.totalPricing.ancillaries.values.any { it.ancillaryType == type }
}
