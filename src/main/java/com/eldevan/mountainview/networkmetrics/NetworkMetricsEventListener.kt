/*
 * Times one OkHttp call by stamping System.nanoTime into a NetworkMetrics object at each phase. It
 * also notes the method, URL, status code and body sizes. The factory builds a fresh listener, and
 * so a fresh metrics object, for every call, wrapping the listener that the delegate factory makes
 * for that same call. Each callback records first and then forwards to the delegate. Both callEnd
 * and callFailed hand the metrics to the tracker, so a failed call is reported as well as a
 * finished one.
 */
package com.eldevan.mountainview.networkmetrics

import java.io.IOException
import java.net.InetAddress
import okhttp3.Call
import okhttp3.EventListener
import okhttp3.Handshake
import okhttp3.Request
import okhttp3.Response

/**
 * Records the timings and sizes of one call into [NetworkMetrics] and hands them to the tracker
 * when the call ends or fails. Every event is passed on to the delegate listener as well.
 */
class NetworkMetricsEventListener(
    private val delegate: EventListener,
    private val tracker: NetworkMetricTracker,
) : EventListener() {

    /**
     * Nanosecond stamps mean something only as differences between them, such as dnsEnd minus
     * dnsStart.
     */
    private val metrics = NetworkMetrics()

    class Factory(
        private val delegateFactory: EventListener.Factory,
        private val tracker: NetworkMetricTracker,
    ) : EventListener.Factory {
        override fun create(call: Call): EventListener =
            NetworkMetricsEventListener(delegateFactory.create(call), tracker)
    }

    override fun callStart(call: Call) {
        metrics.method = call.request().method
        metrics.url = call.request().url.toString()
        metrics.callStart = System.nanoTime()
        delegate.callStart(call)
    }

    override fun dnsStart(call: Call, domainName: String) {
        metrics.dnsStart = System.nanoTime()
        delegate.dnsStart(call, domainName)
    }

    override fun dnsEnd(call: Call, domainName: String, inetAddressList: List<InetAddress>) {
        metrics.dnsEnd = System.nanoTime()
        delegate.dnsEnd(call, domainName, inetAddressList)
    }

    override fun secureConnectStart(call: Call) {
        metrics.sslStart = System.nanoTime()
        delegate.secureConnectStart(call)
    }

    override fun secureConnectEnd(call: Call, handshake: Handshake?) {
        metrics.sslEnd = System.nanoTime()
        delegate.secureConnectEnd(call, handshake)
    }

    override fun requestHeadersStart(call: Call) {
        metrics.requestStart = System.nanoTime()
        delegate.requestHeadersStart(call)
    }

    override fun requestHeadersEnd(call: Call, request: Request) {
        metrics.requestEnd = System.nanoTime()
        delegate.requestHeadersEnd(call, request)
    }

    /**
     * Overwrites the stamp from requestHeadersEnd. So requestEnd marks the end of the body when a
     * body is sent, and the end of the headers otherwise.
     */
    override fun requestBodyEnd(call: Call, byteCount: Long) {
        metrics.requestEnd = System.nanoTime()
        metrics.requestSize = byteCount
        delegate.requestBodyEnd(call, byteCount)
    }

    override fun responseHeadersStart(call: Call) {
        metrics.responseStart = System.nanoTime()
        delegate.responseHeadersStart(call)
    }

    override fun responseHeadersEnd(call: Call, response: Response) {
        metrics.responseEnd = System.nanoTime()
        metrics.responseCode = response.code
        delegate.responseHeadersEnd(call, response)
    }

    /**
     * Likewise moves responseEnd from the end of the headers to the end of the body.
     */
    override fun responseBodyEnd(call: Call, byteCount: Long) {
        metrics.responseEnd = System.nanoTime()
        metrics.responseSize = byteCount
        delegate.responseBodyEnd(call, byteCount)
    }

    override fun callEnd(call: Call) {
        metrics.callEnd = System.nanoTime()
        delegate.callEnd(call)
        // The tracker gets the metrics only after the delegate has seen the end of the call.
        tracker.onCallFinished(metrics)
    }

    override fun callFailed(call: Call, ioe: IOException) {
        metrics.callEnd = System.nanoTime()
        delegate.callFailed(call, ioe)
        tracker.onCallFinished(metrics)
    }
}
