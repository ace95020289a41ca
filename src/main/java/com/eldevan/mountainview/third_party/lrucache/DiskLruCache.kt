package com.eldevan.mountainview.third_party.lrucache

import java.io.File
import java.io.InputStream
import com.jakewharton.disklrucache.DiskLruCache as JournalDiskLruCache

/**
 * The app's disk cache, opened per app version: a new version starts with an empty cache.
 * Entries are kept by the served journal-based cache, one value per key.
 */
class DiskLruCache private constructor(private val cache: JournalDiskLruCache) {

    fun remove(key: String): Boolean = cache.remove(key)

    /**
     * The stored value of key, or null when none is stored; ins holds one stream per value.
     */
    fun get(key: String): Snapshot? = cache.get(key)?.let { Snapshot(arrayOf(it.getInputStream(0))) }

    /**
     * Stores bytes as the value of key, in place of any value stored before.
     */
    fun put(key: String, bytes: ByteArray) {
        val editor = cache.edit(key) ?: return
        editor.newOutputStream(0).use { it.write(bytes) }
        editor.commit()
    }

    class Snapshot(val ins: Array<InputStream?>)

    companion object {
        private const val MAX_SIZE = 10L * 1024 * 1024

        fun open(directory: File, appVersion: String?): DiskLruCache =
            DiskLruCache(JournalDiskLruCache.open(directory, appVersion.hashCode(), 1, MAX_SIZE))
    }
}
