/*
 * Persists a watch timestamp per string key and reads it back, or null.
 */
package com.eldevan.air.xsell.manager

interface AirXSellHotelsWatchStorage {

    fun saveWatchedDate(hashKey: String, date: Long)

    fun getWatchedDate(hashKey: String): Long?
}
