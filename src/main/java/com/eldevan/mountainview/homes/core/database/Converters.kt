/*
 * Turns Joda LocalDate values into epoch-millisecond timestamps and back, and reads a
 * PlaceTrackable from a JSON string with Gson.
 */
package com.eldevan.mountainview.homes.core.database

import com.google.gson.Gson
import com.eldevan.mountainview.homes.core.tracking.PlaceTrackable
import org.joda.time.LocalDate
import java.util.Date

object Converters {

    @JvmStatic
    fun fromTimestamp(value: Long?): LocalDate? {
        // Date fields are read in the device's default time zone, so the result depends on that
        // zone.
        return value?.let { LocalDate.fromDateFields(Date(it)) }
    }

    @JvmStatic
    fun localDateToTimestamp(date: LocalDate?): Long? {
        return date?.toDate()?.time
    }

    @JvmStatic
    fun fromStringToPlaceTrackable(value: String?): PlaceTrackable {
        // Builds a new Gson instance on every call.
        return Gson().fromJson(value, PlaceTrackable::class.java)
    }
}
