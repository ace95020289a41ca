/*
 * Display model for one trip card, built by mapState from a TripDetails; only status and
 * illustration may be null.
 */
package com.eldevan.air.protection.offers.usermerchandise.trip

import com.eldevan.air.models.TravelDates
import com.eldevan.air.protection.offers.models.usermerchandise.TripDetails
import com.eldevan.databinding.TextState
import java.net.URI

data class UpcomingTripCard(
    val status: TripDetails.Status?,
    val pnr: String,
    val cardTitle: TextState,
    val destinationInfo: TextState,
    val travelDates: TravelDates,
    val illustration: URI?
)
