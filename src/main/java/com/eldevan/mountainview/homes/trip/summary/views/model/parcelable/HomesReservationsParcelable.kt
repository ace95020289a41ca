/*
 * Wraps a reservation list so it can be written to an Android Parcel.
 */
package com.eldevan.mountainview.homes.trip.summary.views.model.parcelable

import kotlinx.parcelize.Parcelize
import android.os.Parcelable

/**
 * Parcelize generates the Parcel code, so TripReservation must itself be parcelable.
 */
@Parcelize
data class HomesReservationsParcelable(val reservations: List<TripReservation>) : Parcelable
