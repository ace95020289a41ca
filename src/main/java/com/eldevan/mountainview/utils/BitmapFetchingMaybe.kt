package com.eldevan.mountainview.utils

import android.graphics.Bitmap
import com.eldevan.logger.Logger
import com.eldevan.logger.getLogger
import io.reactivex.Maybe

object BitmapFetchingMaybe {
    @JvmField
    val logger: Logger = getLogger("BitmapFetchingMaybe")

    // Serves the bitmap from the cache, or fetches and caches it when missing.
    fun newInstance(url: String): Maybe<Bitmap> {
        // The cache lookup runs on each subscription rather than once here, so every subscriber
        // sees the current cache.
        return Maybe.fromCallable(BitmapFetchingMaybeCallable(url))
                .flatMap(BitmapFetchingMaybeMapper(url))
    }

}
