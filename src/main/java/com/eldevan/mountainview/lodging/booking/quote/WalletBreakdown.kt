/*
 * Holds one wallet amount in its own currency and in USD, with display text and an applied flag.
 */
package com.eldevan.mountainview.lodging.booking.quote

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class WalletBreakdown(
    val formattedPrice: String,
    val amount: Double,
    val currency: String,
    val usdAmount: Double,
    val isApplied: Boolean
): Parcelable
