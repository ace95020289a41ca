/*
 * Removes one key's entry from BundleLruCache's memory and disk caches once the observed lifecycle
 * owner is destroyed.
 */
package com.eldevan.mountainview.cache

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import java.util.UUID

class AddToCacheLifecycleObserver(private val key: UUID) : DefaultLifecycleObserver {

    override fun onDestroy(owner: LifecycleOwner) {
        BundleLruCache.memoryCache.remove(key)
        // The disk cache takes the key's string form, not the UUID itself.
        BundleLruCache.diskLruCache.remove(BundleLruCache.keyToString(key))
    }
}
