/*
 * Room converters that store Date as epoch milliseconds and IdType and RegionType as their
 * constant names, giving the INTEGER and TEXT columns.
 */
package com.eldevan.autocomplete.storage.db

import androidx.room.TypeConverter
import java.util.Date

internal class RecentSearchLocationConverter {

    @TypeConverter
    fun dateToTimestamp(date: Date): Long {
        return date.time
    }

    @TypeConverter
    fun timestampToDate(timestamp: Long): Date {
        return Date(timestamp)
    }

    @TypeConverter
    fun idTypeToString(idType: IdType): String {
        return idType.name
    }

    @TypeConverter
    fun stringToIdType(name: String): IdType {
        // valueOf throws IllegalArgumentException if a stored name matches no constant.
        return IdType.valueOf(name)
    }

    @TypeConverter
    fun regionTypeToString(idType: RegionType): String {
        return idType.name
    }

    @TypeConverter
    fun stringToRegionType(name: String): RegionType {
        return RegionType.valueOf(name)
    }
}
