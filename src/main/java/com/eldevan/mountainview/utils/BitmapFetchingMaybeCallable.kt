/*
 * Looks up the URL in the bitmap cache and returns an Option that is empty when nothing is cached.
 */
package com.eldevan.mountainview.utils

import android.graphics.Bitmap
import com.eldevan.mountainview.cache.BitmapLruCache
import java.util.concurrent.Callable

internal class BitmapFetchingMaybeCallable(private val url: String) : Callable<Option<Bitmap>> {
    override fun call(): Option<Bitmap> {
        return BitmapLruCache.getOptionFromCache(url)
    }
}
