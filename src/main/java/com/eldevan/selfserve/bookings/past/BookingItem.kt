/*
 * Holds what one past-booking row needs: trip, status, airline references, locator, route and
 * dates, plus a click callback, an optional banner and support call-to-actions.
 */
package com.eldevan.selfserve.bookings.past

import com.eldevan.air.models.Itinerary
import com.eldevan.air.models.Route
import com.eldevan.air.models.TravelDates
import com.eldevan.air.selfserve.BookingDetails
import com.eldevan.mountainview.mvi.utils.ParameterizedCallback1
import com.eldevan.mountainview.views.Cta
import com.eldevan.mountainview.views.banner.FlatAnnouncementBanner

/**
 * Because this is a data class, equality compares every field, including the onClick callback.
 */
data class BookingItem(
    val itinerary: Itinerary,
    val status: BookingDetails.Status?,
    val references: List<BookingDetails.AirlineReference>,
    val pnr: String?,
    val route: Route,
    val travelDates: TravelDates,
    val onClick: ParameterizedCallback1<BookingDetails>,
    val banner: FlatAnnouncementBanner?,
    val supportFunnels: List<Cta>
)
