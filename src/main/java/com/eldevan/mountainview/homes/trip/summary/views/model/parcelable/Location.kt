/*
 * Holds latitude, longitude and location type as a value that @Parcelize can write to and read
 * from a Parcel.
 */
package com.eldevan.mountainview.homes.trip.summary.views.model.parcelable

import android.os.Parcelable
import com.eldevan.mountainview.homes.model.api.model.response.location.AppHomesLocationType
import kotlinx.parcelize.Parcelize

@Parcelize
data class Location(val lat: Double, val lon: Double, val locationType: AppHomesLocationType) : Parcelable
