/*
 * Holds one non-null Int count per passenger kind as a Parcelable, under the AppPassengerType
 * names as JSON keys, so a Kotlin caller must give all four counts.
 */
package com.eldevan.air.api

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class AppPassengers (
    @SerializedName("Adult") val adults: Int,
    @SerializedName("Child") val children: Int,
    @SerializedName("SeatedInfant") val seatedInfants: Int,
    @SerializedName("LapInfant") val lapInfant: Int
): Parcelable
