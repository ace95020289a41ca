/*
 * Builds the Retrofit client for NewarkApiService and fetches the legal pages as raw strings.
 * getService wires an OkHttp client, the environment's API URL, a Gson converter and a
 * RetrofitErrorHandler into a RestAdapter. The legal page methods build a full URL from the same
 * API URL and fetch it directly.
 */
package com.eldevan.mountainview.apis;

import com.google.gson.Gson;
import com.eldevan.logger.Logger;
import com.eldevan.mountainview.api.RetrofitErrorHandler;
import com.eldevan.mountainview.environment.TargetEnvironmentSettings;
import com.eldevan.mountainview.helpers.HopperClientUtils;
import com.eldevan.mountainview.logs.LoggerFactoryKt;
import com.eldevan.mountainview.utils.HttpStringFetchingObservable;
import com.squareup.okhttp.Interceptor;
import com.squareup.okhttp.OkHttpClient;

import java.util.List;

import org.koin.java.KoinJavaComponent;

import retrofit.RestAdapter;
import retrofit.converter.GsonConverter;

import rx.Observable;

public class NewarkService {

    /**
     * The logger is named after NewarkV2Service, so lines from this class appear under that name.
     */
    @SuppressWarnings("ConstantNamingConvention")
    private static final Logger logger = LoggerFactoryKt.getLogger(NewarkV2Service.class.getSimpleName());

    public static NewarkApiService getService(final Gson gson,
                                              List<Interceptor> okInterceptors,
                                              List<Interceptor> networkInterceptors,
                                              TargetEnvironmentSettings targetEnvironmentSettings){

        OkHttpClient okHttp = HopperClientUtils.generateOkHttpClient(okInterceptors, networkInterceptors);

        // With the level fixed at NONE, Retrofit writes no request or response logs, so the log
        // lambda below only matters if this level is raised.
        final RestAdapter.LogLevel logLevel = RestAdapter.LogLevel.NONE;
        final RestAdapter adapter = new RestAdapter.Builder()
                .setClient(HopperClientUtils.generateRetrofitClient(okHttp))
                .setEndpoint(targetEnvironmentSettings.getApiUrl())
                .setConverter(new GsonConverter(gson))
                .setLogLevel(logLevel)
                .setLog(s -> {
                    if (logLevel == RestAdapter.LogLevel.FULL) {
                        logger.d(s);
                    } else {
                        logger.d(s);
                    }
                }).setErrorHandler(new RetrofitErrorHandler())
                .build();
        return adapter.create(NewarkApiService.class);
    }

    @SuppressWarnings("deprecation")
    @Deprecated
    @kotlin.Deprecated(message = "Replace with proper dependency injection")
    public static NewarkApiService getService() {
        // Resolves the service from Koin, so Koin must already be started with a NewarkApiService
        // definition.
        return KoinJavaComponent.<NewarkApiService>get(NewarkApiService.class);
    }

    private static String privacyPolicyUrl = "/api/v1/legal/privacy-policy.html";
    private static String termsAndConditionsUrl = "/api/v1/legal/terms-and-conditions.html";

    public static Observable<String> termsAndConditions() {
        // Plain string join: the path already begins with a slash and nothing is inserted between
        // the two parts, so the result depends on how the API URL ends.
        final String url = getBaseUrl() + termsAndConditionsUrl;
        return HttpStringFetchingObservable.fetch(url);
    }

    public static Observable<String> privacyPolicy() {
        final String url = getBaseUrl() + privacyPolicyUrl;
        return HttpStringFetchingObservable.fetch(url);
    }

    private static String getBaseUrl() {
        // Looked up from Koin on every call rather than kept in a field.
        return KoinJavaComponent.<TargetEnvironmentSettings>get(TargetEnvironmentSettings.class).getApiUrl();
    }
}
