package com.eldevan.mountainview.cache

import android.content.pm.PackageManager
import androidx.collection.LruCache
import com.eldevan.logger.Logger
import com.eldevan.logger.getLogger
import com.eldevan.mountainview.MountainViewApplication
import com.eldevan.mountainview.third_party.lrucache.DiskLruCache
import com.eldevan.mountainview.utils.Option
import io.reactivex.internal.util.ExceptionHelper
import java.io.File
import java.io.IOException
import java.io.InputStream
import kotlin.math.min

abstract class DualLruCache<K : Any, V : Any> {

    protected abstract fun byteCount(value: V): Int

    val logger: Logger by lazy { getLogger(DualLruCache::class.java.simpleName) }

    /**
     * Use about 1/8 of the available memory for this memory cache.
     */
    private val cacheSize: Int =

        //arbitrary limit to how much memory we will try to use, in the event that a lot of memory is available
        min(
            (((Runtime.getRuntime().maxMemory() / 1024).toInt()) / 8),
            5242880
        )

    /**
     * Sizes are counted in KB to match cacheSize, e.g. a 256 MB heap gives 262144 / 8 = 32768 KB.
     * Bundles under 1024 bytes count as 0.
     */
    val memoryCache = object : LruCache<K, V>(cacheSize) {
        override fun sizeOf(key: K, value: V): Int = byteCount(value) / 1024
    }

    /**
     * Opened when the cache is first initialized. A failure is logged and rethrown, so
     * initialization fails rather than running without a disk cache.
     */
    val diskLruCache: DiskLruCache = run {
        val context = MountainViewApplication.context.applicationContext

        // Stored under filesDir, not cacheDir, so the system does not clear it under storage
        // pressure.
        val cacheDir: File = File(context.filesDir.path + File.separator + diskCacheSubdirectory())
        try {
            DiskLruCache.open(
                cacheDir,
                context.packageManager.getPackageInfo(context.packageName, 0).versionName
            )
        } catch (e: IOException) {
            logger.w(Exception("IOException raised in createDiskCache()", e))
            throw ExceptionHelper.wrapOrThrow(e)
        } catch (e: PackageManager.NameNotFoundException) {
            logger.w(
                Exception("PackageManager.NameNotFoundException raised in createDiskCache()", e)
            )
            throw ExceptionHelper.wrapOrThrow(e)
        }
    }

    /**
     * Each invalid character becomes its index in parentheses, e.g. "a/b c" becomes "a(0)b(1)c".
     */
    fun toValidKey(key: K): String {
        var validKey = keyToString(key)
        INVALID_CHAR_SET.forEachIndexed { index, c ->
            validKey = validKey.replace(c.toString(), "($index)")
        }
        return validKey
    }

    abstract fun keyToString(key: K): String

    open fun diskCacheSubdirectory(): String = "default"

    abstract fun valueToByteArray(value: V): ByteArray

    /**
     * Reads a value back from the bytes valueToByteArray wrote; null where the cache keeps none on disk.
     */
    open fun inputStreamToValue(inputStream: InputStream): V? = null

    /**
     * The value kept under key in memory, else the one on disk (kept in memory from then on), else null.
     */
    fun getFromCache(key: K): V? =
        memoryCache.get(key) ?: diskLruCache.get(toValidKey(key))?.ins?.firstOrNull()
            ?.use { inputStreamToValue(it) }
            ?.also { memoryCache.put(key, it) }

    fun getOptionFromCache(key: K): Option<V> = Option.of(getFromCache(key))

    /**
     * Keeps value under key in memory and on disk, and returns it.
     */
    fun addToCache(key: K, value: V): V {
        memoryCache.put(key, value)
        try {
            diskLruCache.put(toValidKey(key), valueToByteArray(value))
        } catch (e: IOException) {
            logger.w(Exception("IOException raised in addToCache(key: $key)", e))
        }
        return value
    }

    /**
     * This is used to sanitize the filename that can be used by the DiskLruCache
     */
    companion object {
        /**
         * Order matters: the index is the replacement text, so reordering changes the keys
         * generated for entries already on disk.
         */
        private val INVALID_CHAR_SET = arrayOf('/', ' ', '\n', '\r', ':', Char.MIN_VALUE, '\\', '`', '*', '|', ';', '"', '\'')
    }
}
