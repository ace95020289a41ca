package com.eldevan.mountainview.cache

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.BufferedInputStream
import java.io.ByteArrayOutputStream
import java.io.InputStream

/**
 * This singleton reads and writes a cache of [Bitmap] objects.
 */
object BitmapLruCache : DualLruCache<String, Bitmap>() {

    val CompressFormat = Bitmap.CompressFormat.PNG

    override fun diskCacheSubdirectory(): String = "bitmaps"

    override fun keyToString(key: String) = key

    override fun valueToByteArray(value: Bitmap): ByteArray {
        // Convert this bitmap into a png.
        val byteArrayOutputStream = ByteArrayOutputStream()
        // PNG is lossless, so the quality value 100 has no effect; inputStreamToValue decodes
        // these same bytes.
        value.compress(CompressFormat, 100, byteArrayOutputStream)
        return byteArrayOutputStream.toByteArray()
    }

    override fun inputStreamToValue(inputStream: InputStream): Bitmap {
        // Convert the inputstream into a bitmap.
        return BitmapFactory.decodeStream(BufferedInputStream(inputStream, 8192))
    }

    /**
     * The cache cost is the bitmap's in-memory pixel size, not the length of the compressed PNG.
     */
    override fun byteCount(value: Bitmap): Int {
        return value.byteCount
    }
}
