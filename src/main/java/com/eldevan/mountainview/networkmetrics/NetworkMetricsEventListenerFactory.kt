/*
 * OkHttp EventListener.Factory that passes every create call to one
 * NetworkMetricsEventListener.Factory, built once from the Datadog factory and the tracker.
 */
package com.eldevan.mountainview.networkmetrics

import com.eldevan.datadog.DatadogEventListenerFactory
import okhttp3.Call
import okhttp3.EventListener

class NetworkMetricsEventListenerFactory(
    datadogFactory: DatadogEventListenerFactory,
    tracker: NetworkMetricTracker
): EventListener.Factory {
    val factory = NetworkMetricsEventListener.Factory(datadogFactory, tracker)

    override fun create(call: Call): EventListener {
        return factory.create(call)
    }
}
