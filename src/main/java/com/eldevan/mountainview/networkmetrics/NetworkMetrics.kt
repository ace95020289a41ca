/*
 * Mutable record of one call's metrics. Timestamps stay 0 until set, and
 * HopperNetworkMetricTracker reads 0 as unrecorded. Sizes and status stay null.
 */
package com.eldevan.mountainview.networkmetrics

class NetworkMetrics {
    var method: String? = null
    var url: String? = null

    var callStart = 0L
    var callEnd = 0L

    var dnsStart = 0L
    var dnsEnd = 0L

    var sslStart = 0L
    var sslEnd = 0L

    var requestStart = 0L
    var requestEnd = 0L

    var responseStart = 0L
    var responseEnd = 0L

    var requestSize: Long? = null
    var responseSize: Long? = null
    var responseCode: Int? = null
}
