/*
 * Parcelable value that holds an airline code, which Gson reads from a JSON field named "value".
 */
package com.eldevan.mountainview.booking.passengers.frequentflyer.api

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class FrequentFlyerMembership(@SerializedName("value") val airlineCode: String) : Parcelable
