/*
 * Times each OkHttp call as a Firebase Performance HTTP metric, tagging it with URL, method,
 * request and response payload sizes, response code and content type. The metric is started before
 * the chain proceeds and stopped afterwards.
 */
package com.eldevan.mountainview.monitoring

import com.google.firebase.perf.FirebasePerformance
import com.squareup.okhttp.Interceptor
import com.squareup.okhttp.Response
import java.io.IOException

object FirebaseOkHttpInterceptor : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val metric = FirebasePerformance.getInstance()
            .newHttpMetric(chain.request().url(), chain.request().method())
        chain.request().body()?.let { metric.requestPayloadSize = it.contentLength() }

        metric.start()
        return try {
            val response = chain.proceed(chain.request())
            metric.httpResponseCode = response.code()
            response.headers()?.get("Content-Type")?.let {
                metric.responseContentType = it
            }
            response.body()?.let { metric.responsePayloadSize = it.contentLength() }
            response
        } finally {
            // This runs in a finally block, so the metric is stopped even when proceed throws and
            // no response fields were set.
            metric.stop()
        }
    }
}
