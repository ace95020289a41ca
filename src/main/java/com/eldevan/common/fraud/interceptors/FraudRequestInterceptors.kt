/*
 * Network interceptor that reports each outgoing request's URL to FenbenorManager, then lets the
 * request continue unchanged down the OkHttp chain.
 */
package com.eldevan.common.fraud.interceptors

import com.eldevan.common.fraud.fenbenor.FenbenorManager
import com.eldevan.mountainview.networking.NetworkInterceptor
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import okhttp3.internal.http.RealInterceptorChain

class FraudRequestInterceptors(
    val fenbenorManager: FenbenorManager
): NetworkInterceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        // The cast throws ClassCastException if the chain is not OkHttp's RealInterceptorChain.
        val realInterceptorChain = chain as RealInterceptorChain
        val request: Request = realInterceptorChain.request()
        val requestUrl = request.url.toString()
        fenbenorManager.logRequest(requestUrl)
        return realInterceptorChain.proceed(request)
    }
}
