/*
 * Caches Bundles by UUID in memory and on disk through DualLruCache, measuring and storing each
 * Bundle as its marshalled Parcel bytes, and offers a lifecycle observer that drops one entry when
 * its owner is destroyed.
 */
package com.eldevan.mountainview.cache

import android.os.Bundle
import android.os.Parcel
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import java.util.UUID

object BundleLruCache : DualLruCache<UUID, Bundle>() {
    override fun keyToString(key: UUID): String = key.toString()

    /**
     * The memory cache divides this by 1024, so a 3000-byte bundle weighs 2.
     */
    override fun byteCount(value: Bundle): Int {
        val parcel = Parcel.obtain()
        value.writeToParcel(parcel, 0)
        val byteArray = parcel.marshall()
        parcel.recycle()
        return byteArray.size
    }

    override fun valueToByteArray(value: Bundle): ByteArray {
        val parcel = Parcel.obtain()
        value.writeToParcel(parcel, 0)
        val byteArray = parcel.marshall()
        parcel.recycle()
        return byteArray
    }

    // removes the cached entry from memory and disk once the owner is destroyed
    class AddToCacheLifecycleObserver(private val key: UUID) : DefaultLifecycleObserver {
        override fun onDestroy(owner: LifecycleOwner) {
            memoryCache.remove(key)
            diskLruCache.remove(keyToString(key))
        }
    }
}
