package com.eldevan.ground.parcelable

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import org.joda.time.LocalDateTime

/**
 * Joda LocalDateTime has no time zone, so this time is local to the location.
 */
@Parcelize
data class LocationDateTime(
    val location: Location,
    val dateTime: LocalDateTime
) : Parcelable
