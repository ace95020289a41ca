/*
 * Parcelable adult and child counts plus a pet flag; the counts are plain Ints with no range check
 * here.
 */
package com.eldevan.mountainview.homes.trip.summary.views.model.parcelable

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class Guests(
    val adults: Int,
    val isPetFriendly: Boolean,
    val children: Int,
) : Parcelable
