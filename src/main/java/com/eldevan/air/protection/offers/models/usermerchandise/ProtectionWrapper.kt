/*
 * Groups protection offers, attached external kinds and a completion screen; only the kinds list
 * is never null.
 */
package com.eldevan.air.protection.offers.models.usermerchandise

data class ProtectionWrapper(
    val protectionOffers: BookingProtection?,
    val attachedExternalBookingProtectionKinds: List<Kind>,
    val completeBuyScreen: ProtectionCompleteScreen?,
)
