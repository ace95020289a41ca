/*
 * Parcelable guest name in three parts, of which only the middle name may be null.
 */
package com.eldevan.mountainview.homes.trip.summary.views.model.parcelable

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MainGuest(
    val givenName: String,
    val middleName: String?,
    val surname: String
) : Parcelable
