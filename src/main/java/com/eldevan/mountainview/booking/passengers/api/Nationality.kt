/*
 * Parcelable wrapper holding a nationality as one country string.
 */
package com.eldevan.mountainview.booking.passengers.api

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class Nationality(val country: String) : Parcelable
