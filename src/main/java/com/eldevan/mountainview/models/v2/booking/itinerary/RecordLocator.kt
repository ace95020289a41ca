/*
 * Parcelable airline code and locator pair that also reports whether the airline code is on a
 * fixed ticketless list.
 */
package com.eldevan.mountainview.models.v2.booking.itinerary

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RecordLocator(
    var airlineCode: String,
    var locator: String
) : Parcelable {

    /**
     * The match is exact and case-sensitive, and it is recomputed on each read because airlineCode
     * is mutable: "NK" gives true, "nk" gives false.
     */
    val isCarrierTicketless: Boolean
        get() = ticketlessCarriers.contains(airlineCode)

    companion object {
        private val ticketlessCarriers = listOf("NK", "F9", "SY")
    }
}
