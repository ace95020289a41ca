/*
 * Defines the abstract Room database for lodging data, whose abstract accessors hand out the DAOs
 * for recent periods, favorites and team-buy teams.
 */
package com.eldevan.mountainview.lodging.db

import androidx.room.RoomDatabase
import com.eldevan.mountainview.lodging.db.favorites.FavoritesDao
import com.eldevan.mountainview.lodging.db.search.RecentPeriodsDao
import com.eldevan.mountainview.lodging.db.teambuy.TeamBuyTeamsDao

abstract class LodgingDatabase : RoomDatabase() {
    abstract fun recentPeriodsDao(): RecentPeriodsDao
    abstract fun favoritesDao(): FavoritesDao
    abstract fun teamBuyTeamsDao(): TeamBuyTeamsDao
}
