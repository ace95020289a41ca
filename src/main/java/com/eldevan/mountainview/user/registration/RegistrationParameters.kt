/*
 * Carries the registration contact fields as a parcelable value, so they can travel in fragment
 * arguments.
 */
package com.eldevan.mountainview.user.registration

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RegistrationParameters(
    val emailAddress: String,
    val firstName: String,
    val lastName: String,
    val countryCode: String,
    val phoneNumber: String,
) : Parcelable
