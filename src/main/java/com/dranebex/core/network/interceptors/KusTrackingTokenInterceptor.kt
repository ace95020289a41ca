/*
 * Attaches the stored tracking token to each request as a header. With no token stored, it first
 * sends a GET for the current token through the same chain, saves a non-blank result and then
 * sends the original request with it. Any 401 clears the stored token so a later request fetches
 * again. The originalSent flag lets the catch block tell a token-fetch failure, which falls back
 * to the unmodified request, from a failure of the real request, which is rethrown.
 */
package com.dranebex.core.network.interceptors

import com.dranebex.core.models.KusTrackingToken
import com.dranebex.core.repository.KusTrackingTokenRepository
import com.dranebex.core.utils.log.KusLog
import com.squareup.moshi.Moshi
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class KusTrackingTokenInterceptor(
    private val moshi: Moshi,
    private val baseUrl: String,
    private val trackingTokenRepository: KusTrackingTokenRepository
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val tt = trackingTokenRepository.getToken()?.token
        val originalRequest = chain.request()
        // Set just before the original request goes out, so that it is never sent twice.
        var originalSent = false
        return try {
            return if (tt.isNullOrBlank()) {
                KusLog.kusLogDebug("TT is null, fetching in interceptor")
                // Keeps the original request's headers but replaces method, body and URL, so the
                // token call goes to a fixed endpoint with the same headers.
                val trackingTokenRequest = originalRequest.newBuilder()
                    .method("GET", body = null)
                    .url("$baseUrl/c/v1/tracking/tokens/current")
                    .build()
                val trackingTokenResponse = proceedDeletingTokenOnError(chain, trackingTokenRequest)
                if (trackingTokenResponse.isSuccessful) {
                    val body = trackingTokenResponse.body
                    val trackingToken = moshi.adapter(KusTrackingToken::class.java)
                        .fromJson(body?.string().toString())
                    KusLog.kusLogDebug("TT Response $trackingToken")
                    if (trackingToken != null && !trackingToken.token.isNullOrBlank()) {
                        trackingTokenRepository.saveTrackingToken(trackingToken)
                    }
                    originalSent = true
                    proceedDeletingTokenOnError(
                        chain,
                        originalRequest.newBuilder()
                            .addHeaders(trackingToken?.token.orEmpty())
                            .build()
                    )
                } else {
                    // The failed token response is closed before the chain is called again so its
                    // connection is released.
                    trackingTokenResponse.close()
                    originalSent = true
                    proceedDeletingTokenOnError(chain, originalRequest)
                }
            } else {
                val effectiveTrackingToken = tt
                originalSent = true
                proceedDeletingTokenOnError(
                    chain,
                    originalRequest.newBuilder()
                        .addHeaders(effectiveTrackingToken)
                        .build()
                )
            }
        } catch (e: Exception) {
            // A failure while fetching the token, including a parse error, falls back to sending
            // the original request without a token. Once the original request went out, the error
            // is passed on.
            KusLog.kusLogError("Error fetching TT in interceptor for url ${originalRequest.url}", e)
            if (originalSent) throw e
            proceedDeletingTokenOnError(chain, originalRequest)
        }
    }

    /**
     * Both the token fetch and the real request pass through here, so a 401 on either clears the
     * stored token and the next intercept fetches a new one.
     */
    private fun proceedDeletingTokenOnError(chain: Interceptor.Chain, request: Request) : Response {
        val response = chain.proceed(request)
        if(response.code == 401) {
            trackingTokenRepository.clear()
        }
        return response
    }

    private fun Request.Builder.addHeaders(trackingToken: String): Request.Builder {
        this.header("x-dranebex-tracking-token", trackingToken)
        return this
    }
}
