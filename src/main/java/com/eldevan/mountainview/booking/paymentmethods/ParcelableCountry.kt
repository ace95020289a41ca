/*
 * Carries a country code and display name as an Android Parcelable value.
 */
package com.eldevan.mountainview.booking.paymentmethods

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
internal data class ParcelableCountry(
    val code: String,
    val displayName: String,
) : Parcelable
