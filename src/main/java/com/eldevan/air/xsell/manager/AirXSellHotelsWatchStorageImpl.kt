/*
 * Keeps watch timestamps as longs in a private SharedPreferences file, one entry per key.
 */
package com.eldevan.air.xsell.manager

import android.content.Context
import android.content.SharedPreferences

class AirXSellHotelsWatchStorageImpl(context: Context): AirXSellHotelsWatchStorage {

    val preferences: SharedPreferences =
            context.getSharedPreferences("com.eldevan.air.xsell.manager.watch_storage", Context.MODE_PRIVATE)

    override fun saveWatchedDate(hashKey: String, date: Long) =
        preferences.edit().apply {
            putLong(hashKey, date)
        }.apply()

    override fun getWatchedDate(hashKey: String): Long? {
        // -1 is the missing-key default, so any negative stored value also reads as null.
        val value = preferences.getLong(hashKey, -1)
        return if (value >= 0) value else null
    }
}
