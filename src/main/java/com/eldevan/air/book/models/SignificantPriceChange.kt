/*
 * Describes a notable price shift: its amount, new value, direction and tracking payload.
 */
package com.eldevan.air.book.models

import com.eldevan.tracking.event.Trackable

data class SignificantPriceChange(
    val by: String,
    val newValue: String,
    val direction: PriceChangeDirection,
    val trackable: Trackable,
)
