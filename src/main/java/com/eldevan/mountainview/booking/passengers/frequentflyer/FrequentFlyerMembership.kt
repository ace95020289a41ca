/*
 * Parcelable record of a frequent flyer plan and its airline code; isFeatured defaults to false.
 */
package com.eldevan.mountainview.booking.passengers.frequentflyer

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FrequentFlyerMembership(
    val planName: String,
    val airlineCode: String,
    val isFeatured: Boolean = false,
) : Parcelable
