/*
 * Downloads an image on the calling thread: call() gets the Retrofit service from Koin, fetches
 * url, and decodes the response body into a Bitmap. It throws a RuntimeException when the response
 * is not successful or has no body.
 */
package com.eldevan.mountainview.utils

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.eldevan.mountainview.api.NewarkApiV2RetrofitService
import org.koin.java.KoinJavaComponent
import java.io.IOException
import java.util.concurrent.Callable

class BitmapDownloadCallable(val url: String) : Callable<Bitmap?>{
    @Throws(IOException::class)
    override fun call(): Bitmap {
        BitmapFetchingMaybe.logger.d("Requesting Url $url")
        val newarkApi: NewarkApiV2RetrofitService = KoinJavaComponent.get(NewarkApiV2RetrofitService::class.java)

        // execute() blocks until the response arrives, so call() must not run on the main thread.
        val response = newarkApi.fetchBitmap(url).execute()
        BitmapFetchingMaybe.logger.d("Response is ${if(response.raw().isSuccessful){
            "successful"
        }else {
            "failed"
        }}")
        val body = response.body()
        return if(response.raw().isSuccessful && body != null) {
            BitmapFactory.decodeStream(body.byteStream()).also {
                BitmapFetchingMaybe.logger.d("Response Decoded")
            }
        }else{
            throw RuntimeException("Error decoding bitmap response")
        }
    }

}
