/*
 * One-shot event from the delegate asking the activity to copy a booking reference.
 */
package com.eldevan.selfserve.manageschedulechange

import com.eldevan.air.selfserve.BookingDetails
import java.net.URL

sealed class Effect {
    data class CopyAndGoToAirlineWebsite(val reference: BookingDetails.Reference, val url: URL) : Effect()
}
