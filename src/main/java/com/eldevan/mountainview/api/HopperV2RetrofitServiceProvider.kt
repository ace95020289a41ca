/*
 * Builds Retrofit instances whose client adds an H-Request header to every outgoing request and
 * uses the given Authenticator, then creates typed service proxies from them. Each getService call
 * goes through createRetrofit, so it builds a new Retrofit every time.
 */
package com.eldevan.mountainview.api

import okhttp3.Authenticator
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import retrofit2.Retrofit

class HopperV2RetrofitServiceProvider(
    private val retrofitBuilder: RetrofitBuilder,
    private val authenticator: Authenticator,
    private val hRequestFactory: HopperRequestHeaderFactory
) {
    fun createRetrofit(): Retrofit {
        return retrofitBuilder.buildRetrofit {
            this.addInterceptor(object : Interceptor {
                override fun intercept(chain: Interceptor.Chain): Response {
                    val request: Request = chain.request()
                    // The header value is fetched for each request, so it reflects the factory's
                    // state when the call is sent, not when Retrofit was built.
                    return chain.proceed(
                        request.newBuilder()
                            .addHeader("H-Request", hRequestFactory.getHRequestHeader())
                            .build()
                    )
                }
            })
            this.authenticator(authenticator)
        }
    }

    inline fun <reified T> getService(): T {
        return createRetrofit().create(T::class.java)
    }
}
