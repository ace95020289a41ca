package com.eldevan.mountainview.utils

import android.graphics.Bitmap
import com.eldevan.mountainview.cache.BitmapLruCache
import java.util.concurrent.Callable

/**
 * Reads the cache by key; a miss gives an empty Option.
 */
class BitmapCacheLookup(val key: String) : Callable<Option<Bitmap>> {
    override fun call(): Option<Bitmap> {
        return BitmapLruCache.getOptionFromCache(key)
    }

}
