/*
 * Holds the string-formatted prices and optional cap banner text for a flight, parcelable so it
 * can pass between Android components.
 */
package com.eldevan.air.pricefreeze.frozen

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class OriginalFlightPricing(
    val currentPrice: String,
    val frozenPrice: String,
    val singlePaxDeposit: String,
    val totalDue: String,
    val capBannerText: String?
) : Parcelable
