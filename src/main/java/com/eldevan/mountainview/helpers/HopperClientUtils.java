/*
 * Builds OkHttp clients, and Retrofit OkClient wrappers around them, with fixed connect and read
 * timeouts and an interceptor that adds user, build, locale, currency and time-zone headers to
 * each outgoing request. The no-argument overload calls the list overload with two empty
 * interceptor lists. The list overload resolves HopperSettings from Koin once per client. The
 * interceptor reads the header values again on every request, so a change to the user id,
 * currency, locale or default zone shows up on the next call without building a new client.
 */
package com.eldevan.mountainview.helpers;

import androidx.core.os.ConfigurationCompat;
import com.eldevan.mountainview.MountainViewApplication;
import com.eldevan.mountainview.utils.LocaleUtils;
import com.eldevan.mountainview.utils.settings.HopperSettings;
import com.squareup.okhttp.Interceptor;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;

import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.collections.CollectionsKt;

import org.joda.time.DateTimeZone;
import org.joda.time.Duration;
import org.koin.java.KoinJavaComponent;

import retrofit.client.OkClient;

public final class HopperClientUtils {
    // Timeout
    public static final long CONNECT_TIMEOUT_MILLIS = 15 * 1000; // 15s
    public static final long READ_TIMEOUT_MILLIS = 50 * 1000; // 50s
    public final static String H_REQUEST = "H-Request";
    // Request Headers
    public final static String X_USER_TOKEN = "X-User-Token";
    public static final String X_USER_ID = "X-User-Id";
    public static final String X_BUILD_NUMBER = "X-Build-Number";
    public static final String X_LOCALE = "X-Locale";
    public static final String X_CURRENCY = "X-Currency";
    public final static String X_TIME_ZONE = "X-TimeZone";
    public static final Duration V1_TOKEN_EXPIRATION_DELAY = Duration.standardMinutes(20);

    public HopperClientUtils() {}

    @Deprecated
    public static OkClient generateRetrofitClient(OkHttpClient client) {
        return new OkClient(client);
    }

    @Deprecated
    public static OkHttpClient generateOkHttpClient() {
        return generateOkHttpClient(CollectionsKt.<Interceptor>emptyList(), CollectionsKt.<Interceptor>emptyList());
    }

    @Deprecated
    public static OkHttpClient generateOkHttpClient(List<Interceptor> networkInterceptors,
                                                  List<Interceptor> interceptors) {

        // The interceptor keeps this one settings instance, and getUserId and getCurrency run on
        // it for each request rather than once here.
        final HopperSettings hopperSettings = KoinJavaComponent.get(HopperSettings.class);
        // The locale is the first entry of the application context's current configuration,
        // normalized by LocaleUtils, and the time zone is the Joda default zone id. addHeader
        // appends rather than replaces, so a header of the same name already on the request stays
        // next to the new one.
        Interceptor interceptor = chain -> {
            Request.Builder builder = chain.request()
                    .newBuilder()
                    .addHeader(X_USER_ID, hopperSettings.getUserId())
                    .addHeader(X_BUILD_NUMBER, Integer.toString(116270))
                    .addHeader(X_LOCALE, LocaleUtils.normalizeLocaleString(ConfigurationCompat.getLocales(MountainViewApplication.getContext().getResources().getConfiguration()).get(0)))
                    .addHeader(X_CURRENCY, hopperSettings.getCurrency().getCurrencyCode())
                    .addHeader(X_TIME_ZONE, DateTimeZone.getDefault().getID());
            return chain.proceed(builder.build());
        };

        OkHttpClient okHttpClient = new OkHttpClient();
        okHttpClient.setConnectTimeout(CONNECT_TIMEOUT_MILLIS, TimeUnit.MILLISECONDS);
        okHttpClient.setReadTimeout(READ_TIMEOUT_MILLIS, TimeUnit.MILLISECONDS);
        // Network interceptors run in list order, so the caller's network interceptors see the
        // request before the headers are added, and the header interceptor runs last before the
        // network.
        okHttpClient.networkInterceptors().addAll(networkInterceptors);

        okHttpClient.networkInterceptors().add(interceptor);
        // Application interceptors run before every network interceptor and once per call, so they
        // never see these headers on the request.
        okHttpClient.interceptors().addAll(interceptors);

        return okHttpClient;
    }
}
