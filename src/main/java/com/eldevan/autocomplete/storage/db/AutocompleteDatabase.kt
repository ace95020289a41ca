/*
 * Room database, version 1, holding one table of recent search locations, with converters for
 * dates and enum keys.
 */
package com.eldevan.autocomplete.storage.db

import androidx.room.Database
import androidx.room.RoomDatabase

@Database(entities = [RecentSearchLocationEntity::class], version = 1)
@androidx.room.TypeConverters(RecentSearchLocationConverter::class)
abstract class AutocompleteDatabase : RoomDatabase() {
    abstract fun recentLocationsDao(): RecentSearchLocationsDao
}
