/*
 * Builds the Retrofit SpreedlyApiService once, at construction, on an OkHttp client with the
 * caller's interceptors and the caller's Gson. Callers in the module then use the internal service
 * field.
 */
package com.eldevan.mountainview.payment.spreedly

import com.google.gson.Gson
import com.eldevan.mountainview.api.EnhancedRxJava2CallAdapterFactory
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class SpreedlyService (
    gson: Gson,
    interceptors: ArrayList<Interceptor>,
    networkInterceptors: ArrayList<Interceptor>,
    baseUrl: String = Companion.baseUrl
) {
    internal val service: SpreedlyApiService

    init {
        val builder = OkHttpClient.Builder()
        // Application interceptors run once per call, while network interceptors run once per
        // network request, including redirects; each list keeps its order.
        builder.interceptors().addAll(interceptors)
        builder.networkInterceptors().addAll(networkInterceptors)
        val client = builder.build()

        val retrofitBuilder = Retrofit.Builder()
        retrofitBuilder.baseUrl(baseUrl)
        retrofitBuilder.callFactory(client)
        retrofitBuilder.addConverterFactory(GsonConverterFactory.create(gson))
        // This adapter lets the interface methods return RxJava2 types such as Maybe.
        val rxJava2CallAdapterFactory = EnhancedRxJava2CallAdapterFactory()
        retrofitBuilder.addCallAdapterFactory(rxJava2CallAdapterFactory)
        service = retrofitBuilder.build().create(SpreedlyApiService::class.java)
    }

    private companion object {
        /**
         * Retrofit needs a base URL that ends in a slash, which this one does.
         */
        private const val baseUrl = "https://core." + "spreedly.com/"
    }
}
