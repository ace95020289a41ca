/*
 * Wraps any failure cause in an unchecked exception that keeps it as the cause.
 */
package com.eldevan.mountainview.homes.trip.summary.model

class ReservationsLoadError(cause: Throwable): RuntimeException(cause)
