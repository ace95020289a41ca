/*
 * Builds the Retrofit client for NewarkApiV2Service. The adapter uses the same OkHttp and
 * error-handling setup as the v1 service, but it adds an H-Request header to each request and
 * decodes through EnvelopeConverter. The converter subscribes to saved item responses in its
 * constructor, so forwarding to TaggedSavedItems is active as soon as getService builds the
 * adapter.
 */
package com.eldevan.mountainview.apis;

import com.google.gson.Gson;
import com.eldevan.logger.Logger;
import com.eldevan.mountainview.api.HopperRequestHeaderFactory;
import com.eldevan.mountainview.api.RetrofitErrorHandler;
import com.eldevan.mountainview.environment.TargetEnvironmentSettings;
import com.eldevan.mountainview.helpers.HopperClientUtils;
import com.eldevan.mountainview.logs.LoggerFactoryKt;
import com.eldevan.mountainview.utils.ApiV2GsonConverter;
import com.eldevan.mountainview.utils.TaggedSavedItems;
import com.squareup.okhttp.Interceptor;
import com.squareup.okhttp.OkHttpClient;

import java.lang.reflect.Type;
import java.util.List;

import retrofit.RequestInterceptor;
import retrofit.RestAdapter;
import retrofit.converter.ConversionException;
import retrofit.converter.Converter;
import retrofit.mime.TypedInput;
import retrofit.mime.TypedOutput;

@Deprecated
public class NewarkV2Service {

    /**
     * The request metadata header that every v2 request carries.
     */
    public static final String HEADER = "H-Request";

    @SuppressWarnings("ConstantNamingConvention")
    private static final Logger logger = LoggerFactoryKt.getLogger(NewarkV2Service.class.getSimpleName());

    /**
     * Assembles the adapter without creating the interface proxy; getService calls create on the
     * result.
     */
    private static RestAdapter getNewarkAdapter(final TaggedSavedItems taggedSavedItems,
                                                final Gson gson,
                                                final List<Interceptor> applicationInterceptors,
                                                final List<Interceptor> networkInterceptors,
                                                final TargetEnvironmentSettings targetEnvironmentSettings,
                                                final HopperRequestHeaderFactory hopperRequestHeaderFactory){

        // Both interceptor lists go to the same client helper that the v1 service uses.
        OkHttpClient okHttp = HopperClientUtils.generateOkHttpClient(applicationInterceptors, networkInterceptors);

        // As in NewarkService, NONE stops Retrofit from producing log lines, so the lambda below
        // receives nothing unless the level changes.
        final RestAdapter.LogLevel logLevel = RestAdapter.LogLevel.NONE;
        return new RestAdapter.Builder()
                .setClient(HopperClientUtils.generateRetrofitClient(okHttp))
                .setEndpoint(targetEnvironmentSettings.getApiUrl())
                .setConverter(new EnvelopeConverter(gson, taggedSavedItems))
                .setRequestInterceptor(new RequestInterceptor() {
                    @Override
                    public void intercept(RequestFacade requestFacade) {
                        // The interceptor runs for each request, so the factory supplies the
                        // header value per request rather than once; the name matches the HEADER
                        // constant.
                        requestFacade.addHeader("H-Request", hopperRequestHeaderFactory.getHRequestHeader());
                    }
                })
                .setLogLevel(logLevel)
                .setLog(s -> {
                    if (logLevel == RestAdapter.LogLevel.FULL) {
                        logger.d(s);
                    } else {
                        logger.d(s);
                    }
                }).setErrorHandler(new RetrofitErrorHandler())
                .build();
    }

    /**
     * Each call builds a fresh OkHttp client, adapter and EnvelopeConverter; nothing is cached
     * between calls.
     */
    public static NewarkApiV2Service getService(final TaggedSavedItems taggedSavedItems,
                                                final Gson gson,
                                                final List<Interceptor> applicationInterceptors,
                                                final List<Interceptor> networkInterceptors,
                                                final TargetEnvironmentSettings targetEnvironmentSettings,
                                                final HopperRequestHeaderFactory hopperRequestHeaderFactory){

        return getNewarkAdapter(
                taggedSavedItems,
                gson,
                applicationInterceptors,
                networkInterceptors,
                targetEnvironmentSettings,
                hopperRequestHeaderFactory)
                .create(NewarkApiV2Service.class);
    }

    /**
     * Converter that delegates to ApiV2GsonConverter and feeds its saved item responses into TaggedSavedItems.
     */
    private static class EnvelopeConverter implements Converter {
        private final ApiV2GsonConverter innerConverter;

        private EnvelopeConverter(Gson gson, TaggedSavedItems taggedSavedItems) {
            innerConverter = new ApiV2GsonConverter(gson);
            // Subscribed once per converter, in the constructor, and each emission of saved item
            // responses is handed to taggedSavedItems.provideFromState.
            innerConverter.getSavedItemResponsesObservable().subscribe(taggedSavedItems::provideFromState);
        }

        @Override
        public Object fromBody(TypedInput typedInput, Type type) throws ConversionException {
            // Both directions go to the inner converter unchanged; the saved item subscription is
            // the only thing this class adds.
            return innerConverter.fromBody(typedInput, type);
        }

        @Override
        public TypedOutput toBody(Object o) {
            return innerConverter.toBody(o);
        }
    }
}
