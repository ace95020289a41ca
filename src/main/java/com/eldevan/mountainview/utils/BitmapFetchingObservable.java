/*
 * Emits one bitmap for a URL, taken from the shared LRU cache when present or else downloaded and
 * decoded over HTTP. The cache lookup and the download both run on the IO scheduler. A downloaded
 * bitmap is stored in the cache, and the stream then emits what addToCache returns. Nothing runs
 * until subscription, and each subscription repeats the lookup.
 */
package com.eldevan.mountainview.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.eldevan.logger.Logger;
import com.eldevan.mountainview.cache.BitmapLruCache;
import com.eldevan.mountainview.helpers.HopperClientUtils;
import com.eldevan.mountainview.logs.LoggerFactoryKt;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import rx.Observable;
import rx.schedulers.Schedulers;

public class BitmapFetchingObservable {

    private static final Logger logger = LoggerFactoryKt.getLogger(BitmapFetchingObservable.class.getSimpleName());

    public static Observable<Bitmap> fetch(String url) {

        // concatMap picks between an immediate cached value and a lazy download based on whether
        // the cached Option is empty.
        return Observable.fromCallable(() -> BitmapLruCache.INSTANCE.getOptionFromCache(url))
                .subscribeOn(Schedulers.io())
                .concatMap(optionalBitmap ->
                                optionalBitmap.isNotEmpty() ?
                                        Observable.just(optionalBitmap.get())
                                        : Observable.fromCallable(
                                        () -> {
                                            logger.d("Requesting Url " + url);

                                            // execute blocks the current IO thread until the
                                            // response headers arrive; network failures surface as
                                            // the stream's error.
                                            Response response = HopperClientUtils.generateOkHttpClient()
                                                    .newCall(new Request.Builder()
                                                            .url(url).get().build()
                                                    ).execute();

                                            logger.d("Response is " + (response.isSuccessful() ? "successful" : "failed"));

                                            try {
                                                // A non-success HTTP status ends the stream with a
                                                // RuntimeException, so nothing is decoded or cached
                                                // for that URL.
                                                if (!response.isSuccessful()) {
                                                    throw new RuntimeException("Error decoding bitmap response");
                                                } else {
                                                    Bitmap decodedResult = BitmapFactory.decodeStream(response.body().byteStream());
                                                    logger.d("Response Decoded");
                                                    return decodedResult;
                                                }
                                            } finally {
                                                // Runs on both the success and the error path, so
                                                // the response body is always released after the
                                                // decode attempt.
                                                response.body().close();
                                            }
                                        })
                                        .observeOn(Schedulers.io())
                                        .map(bitmap -> BitmapLruCache.INSTANCE.addToCache(url, bitmap)));
    }
}
