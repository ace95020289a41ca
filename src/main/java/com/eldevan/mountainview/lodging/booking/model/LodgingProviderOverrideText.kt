/*
 * Wraps one nullable text for recovery charges and service fees.
 */
package com.eldevan.mountainview.lodging.booking.model

data class LodgingProviderOverrideText(
    val textRecoveryChargesAndServicesFees: String?
)
