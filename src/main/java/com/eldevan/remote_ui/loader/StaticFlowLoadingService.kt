/*
 * Builds the Retrofit proxy for FlowLoadingApi once, during construction, and serves flow requests
 * through it. The constructor's interceptor lists and call adapter factory go into one OkHttp
 * client and Retrofit instance. flowFor delegates to that proxy with the given URL.
 */
package com.eldevan.remote_ui.loader

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.eldevan.remote_ui.core.flow.Flow
import io.reactivex.Maybe
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.CallAdapter
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Static implementation of a Flow loading service.  It hard-codes the base URL and takes
 * injectable interceptors for the OkHttp client used by Retrofit.
 */
class StaticFlowLoadingService(gson: Gson,
                               interceptors: List<okhttp3.Interceptor>,
                               networkInterceptors: List<okhttp3.Interceptor>,
                               callAdapterFactory: CallAdapter.Factory): FlowLoadingService {

	companion object {

		const val BASE_URL: String = "https://api.example/"

	}

	private val api: FlowLoadingApi

	init {

		val httpBuilder = OkHttpClient.Builder()
		// OkHttp runs application interceptors once per call and network interceptors once per
		// network request, such as each redirect.
		httpBuilder.interceptors().addAll(interceptors)
		httpBuilder.networkInterceptors().addAll(networkInterceptors)

		val http = httpBuilder.build()

		// Retrofit resolves the paths in FlowLoadingApi against BASE_URL and uses the injected
		// Gson to convert request and response bodies.
		api =
			Retrofit.Builder()
					.client(http)
					.baseUrl(BASE_URL)
					.addConverterFactory(GsonConverterFactory.create(gson))
					.addCallAdapterFactory(callAdapterFactory)
					.build()
					.create(FlowLoadingApi::class.java)

	}

	override fun flowFor(url: String, body: JsonObject?, idempotent: Boolean): Maybe<Flow> {
        return api.flowFor(url)
	}


}
