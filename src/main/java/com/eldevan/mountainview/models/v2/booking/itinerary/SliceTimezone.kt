/*
 * Pairs the Joda time zones of a slice's origin and destination, read from JSON by Gson field
 * names and parcelable between Android components.
 */
package com.eldevan.mountainview.models.v2.booking.itinerary

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import org.joda.time.DateTimeZone

@Parcelize
data class SliceTimezone(
        @SerializedName("originTimezone") val originTimezone: DateTimeZone,
        @SerializedName("destinationTimezone") val destinationTimezone: DateTimeZone
) : Parcelable
