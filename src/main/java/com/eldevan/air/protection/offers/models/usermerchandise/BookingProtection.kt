/*
 * Immutable model of a booking protection: its type, marketplace offers, headers for three
 * screens, and its tracking properties.
 */
package com.eldevan.air.protection.offers.models.usermerchandise

import com.eldevan.tracking.event.Trackable

data class BookingProtection(
    val type: BookingProtectionType,
    val offers: List<MarketplaceOffer>,
    val offerScreen: ScreenHeaders,
    val checkoutScreen: ScreenHeaders,
    val tripSelectionScreen: ScreenHeaders,
    val trackingProperties: Trackable,
)
