/*
 * Turns a cache lookup result into a bitmap source: a cached bitmap is emitted as is, otherwise a
 * blocking Retrofit call fetches the URL and the decoded bitmap is stored in the cache before it
 * is emitted.
 */
package com.eldevan.mountainview.utils

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.eldevan.mountainview.api.NewarkApiV2RetrofitService
import com.eldevan.mountainview.cache.BitmapLruCache
import com.eldevan.mountainview.utils.BitmapFetchingMaybe.logger
import io.reactivex.Maybe
import io.reactivex.MaybeSource
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers
import okhttp3.ResponseBody
import org.koin.java.KoinJavaComponent
import retrofit2.Call

internal class BitmapFetchingMaybeMapper(private val url: String) : Function<Option<Bitmap>, MaybeSource<out Bitmap>> {
    override fun apply(mabeBitmap: Option<Bitmap>): MaybeSource<out Bitmap> =
            if (!mabeBitmap.isEmpty) {
                Maybe.just(mabeBitmap.get())
            } else {
                // The Retrofit call runs on the subscribing thread, because observeOn only moves
                // the following map, and with it the cache write, onto the io scheduler.
                val bitmapSource: Maybe<Bitmap> = Maybe.fromCallable<Bitmap> { getBitmapFromApi(url) }.observeOn(Schedulers.io())
                bitmapSource.map { bitmap ->
                    BitmapLruCache.addToCache(url, bitmap)

                    bitmap
                }
            }

    private fun getBitmapFromApi(url: String): Bitmap? {

        logger.d("Requesting Url $url")

        val call: Call<ResponseBody> = KoinJavaComponent.get(NewarkApiV2RetrofitService::class.java).fetchBitmap(url)
        val response = call.execute()

        logger.d("Response is ${if (response.raw().isSuccessful) "successful" else "failed"}")

        val responseBody = response.body()
        // A failed status or a missing body throws here, and fromCallable turns that into onError.
        if (!response.raw().isSuccessful || responseBody == null) {
            throw RuntimeException("Error decoding bitmap response")
        }

        // If decodeStream returns null, fromCallable completes empty, so nothing is cached or
        // emitted.
        val bitmap = BitmapFactory.decodeStream(responseBody.source().inputStream())

        logger.d("Response Decoded")

        return bitmap
    }
}
