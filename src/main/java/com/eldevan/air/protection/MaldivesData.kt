/*
 * Parcelable holder, read by Gson from the shopPassengers key, with a count for each
 * AppPassengerType.
 */
package com.eldevan.air.protection

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.eldevan.air.api.AppPassengerType
import kotlinx.parcelize.Parcelize

@Parcelize
data class MaldivesData(
    @SerializedName(value = "shopPassengers")
    val shopPassengers: Map<AppPassengerType, Int>,
) : Parcelable
