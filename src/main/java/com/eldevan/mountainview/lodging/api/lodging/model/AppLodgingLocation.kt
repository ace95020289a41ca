/*
 * Pairs a lodging's coordinates with a type saying whether they are approximate or exact. Gson
 * reads the type from the capitalised JSON key AppLodgingLocation.
 */
package com.eldevan.mountainview.lodging.api.lodging.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.eldevan.api.Coordinates
import kotlinx.parcelize.Parcelize

@Parcelize
data class AppLodgingLocation (
        @SerializedName("coordinates")
        val coordinates: Coordinates,
        @SerializedName("AppLodgingLocation")
        val appLodgingLocation: AppLodgingLocationType
        ): Parcelable
