/*
 * Creates Retrofit services. When a token refresher is supplied, their OkHttp client refreshes the
 * access token ahead of expiry and adds an X-User-Token header to each request. Before each call,
 * the interceptor compares the stored expiration time with now plus a fixed delay. If the token
 * expires inside that window, it refreshes synchronously on the request thread. It then reads the
 * access token from the credential store. Without a refresher, no interceptor is added and
 * requests go out unchanged.
 */
package com.eldevan.mountainview.api

import com.eldevan.logger.Logger
import com.eldevan.mountainview.auth.store.CredentialStoreV2
import com.eldevan.mountainview.helpers.HopperClientUtils
import okhttp3.Interceptor
import okhttp3.Response
import org.joda.time.LocalDateTime

class HopperV1RetrofitServiceProvider(
    private val retrofitBuilder: RetrofitBuilder,
    private val credentialsStore: CredentialStoreV2,
    private val authTokenRefresher: AuthTokenRefresher?,
    private val logger: Logger
) {

    fun <T> getService(clazz: Class<T>): T {
        return retrofitBuilder.buildRetrofit { okHttpClientBuilder ->
            authTokenRefresher?.let { tokenRefresher ->
                okHttpClientBuilder.addInterceptor(object : Interceptor {
                    override fun intercept(chain: Interceptor.Chain): Response {
                        // The refresh happens when the token would expire before now plus
                        // V1_TOKEN_EXPIRATION_DELAY. A token expiring sooner than that is
                        // refreshed before this request proceeds.
                        if (getExpirationWindowEnd().isAfter(credentialsStore.fetchTokenExpirationTime())) {
                            try {
                                tokenRefresher.obtainFreshToken()
                            } catch (e: Throwable) {
                                // A failed refresh is logged with the request URL and rethrown, so
                                // the request is aborted instead of being sent.
                                val exception =
                                    Exception("Refresh token failed for url '${chain.request().url}'", e)
                                logger.e(exception)
                                throw exception
                            }
                        }
                        val authenticatedRequestBuilder = chain.request().newBuilder()
                        // If no token is stored, the request proceeds without the header rather
                        // than failing.
                        credentialsStore.fetchAccessToken().orNull?.let {
                            authenticatedRequestBuilder.addHeader("X-User-Token", it)
                        }
                        return chain.proceed(authenticatedRequestBuilder.build())
                    }
                })
            }
        }
            .create(clazz)
    }

    private fun getExpirationWindowEnd(): LocalDateTime =
        LocalDateTime.now().plus(HopperClientUtils.V1_TOKEN_EXPIRATION_DELAY)
}
