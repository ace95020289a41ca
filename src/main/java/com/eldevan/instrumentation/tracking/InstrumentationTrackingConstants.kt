/*
 * Defines string keys for the API URL and for API and compute times, each time also having a _ms
 * key.
 */
package com.eldevan.instrumentation.tracking

internal object InstrumentationTrackingConstants {
    const val API_URL = "api_url"
    const val API_TIME = "api_time"
    const val API_TIME_MS = "api_time_ms"
    const val COMPUTE_TIME = "compute_time"
    const val COMPUTE_TIME_MS = "compute_time_ms"
}
