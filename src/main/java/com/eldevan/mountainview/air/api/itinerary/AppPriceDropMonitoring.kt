/*
 * Wraps the price-drop monitoring state that Gson reads from JSON so it can be passed in Android
 * parcels.
 */
package com.eldevan.mountainview.air.api.itinerary

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class AppPriceDropMonitoring(
  @SerializedName("monitoringState")
  val monitoringState: MonitoringState,
) : Parcelable
