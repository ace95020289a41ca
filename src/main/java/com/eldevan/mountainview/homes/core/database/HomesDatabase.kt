/*
 * Gives access to two DAOs, one for recent periods and one for wishlists.
 */
package com.eldevan.mountainview.homes.core.database

import androidx.room.RoomDatabase
import com.eldevan.mountainview.homes.core.database.dao.RecentPeriodsDao
import com.eldevan.mountainview.homes.core.database.dao.WishlistDao

abstract class HomesDatabase : RoomDatabase() {

    abstract fun getRecentPeriodsDao(): RecentPeriodsDao

    abstract fun getWishlistsDao(): WishlistDao
}
