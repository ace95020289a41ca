/*
 * Holds one lodging's deal-of-the-day details already turned into display text states, with reveal
 * and expiry flags.
 */
package com.eldevan.mountainview.lodging.list.viewmodel

import com.eldevan.databinding.TextState
import org.joda.time.DateTime

/**
 * Leaving out expired gives false, so a deal counts as expired only when a caller passes true.
 */
data class DealOftheDayFormatted(
    val expiryTime: DateTime,
    val label: TextState,
    val lodgingId: String,
    val discountText: TextState,
    val discountPercentage: Double,
    val revealed: Boolean,
    val expired: Boolean = false
)
