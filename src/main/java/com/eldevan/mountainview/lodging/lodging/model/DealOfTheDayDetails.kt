/*
 * Holds one lodging's timed deal: expiry, optional label, discount text and percentage.
 */
package com.eldevan.mountainview.lodging.lodging.model

import org.joda.time.DateTime

data class DealOfTheDayDetails(
    val expiryTime: DateTime,
    val label: String?,
    val lodgingId: String,
    val discountText: String,
    val discountPercentage: Double
)
