package com.eldevan.mountainview.utils;

import com.eldevan.logger.Logger;
import com.eldevan.mountainview.helpers.HopperClientUtils;
import com.eldevan.mountainview.logs.LoggerFactoryKt;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.io.IOException;

import rx.Observable;
import rx.schedulers.Schedulers;

public class HttpStringFetchingObservable {

    private static final Logger logger = LoggerFactoryKt.getLogger(HttpStringFetchingObservable.class.getSimpleName());

    /**
     * Emits the body of a GET on url as one string, fetched on the io scheduler. A non-success
     * status reaches the subscriber as an error.
     */
    public static Observable<String> fetch(String url) {
        return Observable.fromCallable(() -> {
            logger.d("Requesting Url " + url);
            Response response = HopperClientUtils.generateOkHttpClient()
                    .newCall(new Request.Builder().url(url).get().build())
                    .execute();
            if (!response.isSuccessful()) {
                response.body().close();
                throw new IOException("Request failed with status " + response.code());
            }
            return response.body().string();
        }).subscribeOn(Schedulers.io());
    }
}
