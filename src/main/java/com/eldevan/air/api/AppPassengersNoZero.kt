/*
 * Holds the same four passenger counts as AppPassengers, but each is nullable, and Gson omits null
 * fields unless serializeNulls is set, so unset kinds leave no key.
 */
package com.eldevan.air.api

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class AppPassengersNoZero (
    @SerializedName("Adult") val adults: Int?,
    @SerializedName("Child") val children: Int?,
    @SerializedName("SeatedInfant") val seatedInfants: Int?,
    @SerializedName("LapInfant") val lapInfant: Int?
): Parcelable
