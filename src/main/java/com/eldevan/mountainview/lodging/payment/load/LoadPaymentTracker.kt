/*
 * Tracks payment loading: a thrown error, or a purchase outcome with an optional reservation.
 */
package com.eldevan.mountainview.lodging.payment.load

import com.eldevan.mountainview.lodging.booking.model.SlimLodgingReservation

interface LoadPaymentTracker {
    fun trackError(error: Throwable)
    fun trackCompleteBuy(success: Boolean, reservation: SlimLodgingReservation?)
}
