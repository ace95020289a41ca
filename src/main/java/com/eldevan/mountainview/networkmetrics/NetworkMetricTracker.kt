/*
 * Sink for NetworkMetrics records, implemented here by HopperNetworkMetricTracker.
 */
package com.eldevan.mountainview.networkmetrics

interface NetworkMetricTracker {
    fun onCallFinished(metrics: NetworkMetrics)
}
