/*
 * Callbacks for recording analytics across the resend-email flow: the screen view, the
 * confirmation, the request result, and the snackbar being viewed or tapped, each tagged with the
 * itinerary.
 */
package com.eldevan.mountainview.booking.covid19.email

import com.eldevan.mountainview.models.v2.booking.itinerary.Itinerary

interface ResendEmailTracker {

    fun onScreenViewed(itinerary : Itinerary)

    fun onConfirmResendEmail(itinerary : Itinerary, emailChanged : Boolean)

    fun onRequestEmailSend(success: Boolean, emailChanged : Boolean, itinerary: Itinerary)

    fun onTappedSnackbar(emailChanged: Boolean, itinerary: Itinerary)

    fun onViewedSnackbar(emailChanged: Boolean, itinerary: Itinerary)

}
