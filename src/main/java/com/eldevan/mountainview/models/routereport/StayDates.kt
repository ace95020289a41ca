/*
 * Holds a check-in and check-out day pair that maps to JSON by these names and can travel in
 * Parcels.
 */
package com.eldevan.mountainview.models.routereport

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

import org.joda.time.LocalDate

@Parcelize
data class StayDates(
    @SerializedName("checkIn") val checkIn: LocalDate,
    @SerializedName("checkOut") val checkOut: LocalDate
) : Parcelable
