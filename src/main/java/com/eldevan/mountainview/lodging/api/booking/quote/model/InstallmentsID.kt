/*
 * Wraps one string identifier as a distinct value type.
 */
package com.eldevan.mountainview.lodging.api.booking.quote.model

/**
 * Two instances are equal exactly when their id strings match.
 */
data class InstallmentsID(
    val id: String
)
