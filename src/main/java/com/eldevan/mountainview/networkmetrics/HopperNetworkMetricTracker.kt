/*
 * Turns one call's NetworkMetrics into a single Mixpanel event. It contextualizes REQUEST_METRICS,
 * casts the result to ContextualEventShell, fills it with method, URL, status, sizes and
 * durations, then hands it to the tracker. Timestamps are in nanoseconds, and each duration is
 * converted to whole milliseconds.
 */
package com.eldevan.mountainview.networkmetrics

import com.eldevan.tracking.MixpanelTracker
import com.eldevan.tracking.event.ContextualEventShell
import java.util.concurrent.TimeUnit.NANOSECONDS

/**
 * NetworkMetricTracker that sends one event to the injected MixpanelTracker per onCallFinished
 * call and keeps no state between calls.
 */
class HopperNetworkMetricTracker(val mixpanelTracker: MixpanelTracker) : NetworkMetricTracker {
    // A duration is only reported when both of its timestamps were recorded (non-zero).
    override fun onCallFinished(metrics: NetworkMetrics) {
        (NetworkMetricsEvent.REQUEST_METRICS.contextualize() as ContextualEventShell).apply {
            // handle_duration, time_to_request_start and time_to_response_start all count from
            // callStart, so they overlap task_duration rather than adding to it. handle_duration
            // ends at responseEnd, while task_duration ends at callEnd. toMillis truncates, so
            // dnsStart 1_000_000 and dnsEnd 4_500_000 give 3_500_000 ns, reported as 3. Unmeasured
            // durations and unset sizes or status are put in as null values.
            putAll(
                mapOf(
                    "method" to metrics.method,
                    "url" to metrics.url,
                    "dns_duration" to metrics.dnsEnd.takeIf { it != 0L && metrics.dnsStart != 0L }
                        ?.let { it - metrics.dnsStart }?.let(NANOSECONDS::toMillis),
                    "ssl_duration" to metrics.sslEnd.takeIf { it != 0L && metrics.sslStart != 0L }
                        ?.let { it - metrics.sslStart }?.let(NANOSECONDS::toMillis),
                    "task_duration" to metrics.callEnd.takeIf { it != 0L && metrics.callStart != 0L }
                        ?.let { it - metrics.callStart }?.let(NANOSECONDS::toMillis),
                    "handle_duration" to metrics.responseEnd.takeIf { it != 0L && metrics.callStart != 0L }
                        ?.let { it - metrics.callStart }?.let(NANOSECONDS::toMillis),
                    "time_to_request_start" to metrics.requestStart.takeIf { it != 0L && metrics.callStart != 0L }
                        ?.let { it - metrics.callStart }?.let(NANOSECONDS::toMillis),
                    "time_to_response_start" to metrics.responseStart.takeIf { it != 0L && metrics.callStart != 0L }
                        ?.let { it - metrics.callStart }?.let(NANOSECONDS::toMillis),
                    "request_duration" to metrics.requestEnd.takeIf { it != 0L && metrics.requestStart != 0L }
                        ?.let { it - metrics.requestStart }?.let(NANOSECONDS::toMillis),
                    "request_size" to metrics.requestSize,
                    "response_duration" to metrics.responseEnd.takeIf { it != 0L && metrics.responseStart != 0L }
                        ?.let { it - metrics.responseStart }?.let(NANOSECONDS::toMillis),
                    "response_status" to metrics.responseCode,
                    "response_size" to metrics.responseSize,
                )
            )
        }.also(mixpanelTracker::track)
    }
}
