/*
 * Declares one operation for invalidating the homescreen cache.
 */
package com.eldevan.air.watches

interface WatchesCacheManager {
    fun invalidateHomescreenCache()
}
