/*
 * Holds one compile-time constant naming the recent-searches database.
 */
package com.eldevan.mountainview.lodging.db

object DBConstants {
    const val RECENT_SEARCHES_DATABASE_NAME = "recent_searches_database"
}
