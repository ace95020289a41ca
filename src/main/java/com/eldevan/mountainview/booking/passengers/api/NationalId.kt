/*
 * Parcelable national ID with an optional expiry, and the obscured number may be null.
 */
package com.eldevan.mountainview.booking.passengers.api

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import org.joda.time.LocalDate

@Parcelize
data class NationalId(
        val number: String,
        val expiration: LocalDate?
) : Parcelable {

    val obscuredNationalIdNumberIfDifferent: String?
        get() = number.getObscuredNumberIfDifferent()
}
