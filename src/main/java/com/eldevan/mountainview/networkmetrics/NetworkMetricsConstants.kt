/*
 * Holds the string keys for request-metrics properties, grouped under RequestMetrics: the URL and
 * method, request and response durations, payload sizes, DNS, SSL and task timings, offsets to
 * request and response start, handling duration and response status.
 */
package com.eldevan.mountainview.networkmetrics

internal object NetworkMetricsConstants {

  object RequestMetrics {

    const val URL = "url"
    const val METHOD = "method"

    const val REQUEST_DURATION = "request_duration"
    const val RESPONSE_DURATION = "response_duration"

    // payload sizes
    const val REQUEST_SIZE = "request_size"
    const val RESPONSE_SIZE = "response_size"

    // additional network metrics
    const val DNS_DURATION = "dns_duration"
    const val SSL_DURATION = "ssl_duration"
    const val TASK_DURATION = "task_duration"
    const val TIME_TO_REQUEST_START = "time_to_request_start"
    const val TIME_TO_RESPONSE_START = "time_to_response_start"

    const val HANDLE_DURATION = "handle_duration"
    const val RESPONSE_STATUS = "response_status"
  }
}
