/*
 * Holds a passport's issuing country, number and expiry date as a Parcelable value whose parcel
 * code kotlinx.parcelize generates.
 */
package com.eldevan.mountainview.booking.passengers.api

import kotlinx.parcelize.Parcelize
import android.os.Parcelable
import org.joda.time.LocalDate

@Parcelize
data class Passport(val countryOfIssue: String, val number: String, val expiration: LocalDate) : Parcelable {

    val obscuredPassportNumberIfDifferent: String?
        get() = number.getObscuredNumberIfDifferent()
}
