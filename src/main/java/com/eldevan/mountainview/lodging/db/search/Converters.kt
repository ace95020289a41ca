/*
 * Room type converters that store LocalDate and Date columns as epoch milliseconds and read a
 * PlaceTrackable back from JSON text.
 */
package com.eldevan.mountainview.lodging.db.search

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.eldevan.mountainview.lodging.tracking.PlaceTrackable
import java.util.Date
import org.joda.time.LocalDate

object Converters {
    @TypeConverter
    @JvmStatic
    fun fromTimestamp(value: Long?): LocalDate? {
        return value?.let { LocalDate.fromDateFields(Date(value)) }
    }

    @TypeConverter
    @JvmStatic
    fun localDateToTimestamp(date: LocalDate?): Long? {
        // toDate() gives midnight in the default time zone, and fromTimestamp reads the fields
        // back in that zone, so a date round-trips while the zone stays the same.
        return date?.toDate()?.time
    }

    @TypeConverter
    @JvmStatic
    fun dateFromTimestamp(value: Long?): Date? {
        // Epoch milliseconds, as the insertion adapter writes Date.time.
        return value?.let { Date(it) }
    }

    @TypeConverter
    @JvmStatic
    fun fromStringToPlaceTrackable(value: String?): PlaceTrackable {
        return Gson().fromJson(value, PlaceTrackable::class.java)
    }
}
