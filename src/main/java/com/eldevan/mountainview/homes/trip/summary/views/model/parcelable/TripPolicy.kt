/*
 * Pairs a policy title with its text in a value that @Parcelize makes Parcelable.
 */
package com.eldevan.mountainview.homes.trip.summary.views.model.parcelable

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TripPolicy(
    val title: String,
    val text: String
) : Parcelable
