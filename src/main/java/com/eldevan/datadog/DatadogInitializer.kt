/*
 * Starts Datadog logging and tracing when a client token is present. initialize builds a core
 * configuration for the US5 site from the environment, variant and service names. It then
 * initializes the SDK with tracking consent granted and enables the Logs and Trace features. Last,
 * it registers an AndroidTracer as the global OpenTracing tracer. These steps run in that order:
 * the SDK is initialized before any feature is enabled.
 */
package com.eldevan.datadog

import android.content.Context
import com.datadog.android.Datadog
import com.datadog.android.DatadogSite
import com.datadog.android.core.configuration.Configuration
import com.datadog.android.log.Logs
import com.datadog.android.log.LogsConfiguration
import com.datadog.android.privacy.TrackingConsent
import com.datadog.android.trace.AndroidTracer
import com.datadog.android.trace.Trace
import com.datadog.android.trace.TraceConfiguration
import com.eldevan.serviceinitializer.ServiceInitializer
import io.opentracing.util.GlobalTracer

class DatadogInitializer(
    private val clientToken: String,
    private val environmentName: String,
    private val applicationVariantName: String,
    private val serviceName: String,
    private val context: Context
) : ServiceInitializer {

    override fun initialize() {
        val noClientTokenWarning = clientToken.isEmpty()

        // An empty token returns before any Datadog call, so the SDK stays uninitialized and
        // nothing is logged or traced.
        if (noClientTokenWarning) {
            return
        }

        // Hosts that Datadog treats as first-party when tracing requests.
        val hopperHosts = listOf("app-host.example")

        val config = Configuration.Builder(
            clientToken = clientToken,
            env = environmentName,
            variant = applicationVariantName,
            service = serviceName
        )
            .useSite(DatadogSite.US5)
            .setFirstPartyHosts(hopperHosts)
            .build()


        Datadog.initialize(context, config, TrackingConsent.GRANTED)

        // Configuration for Logging Feature
        val logsConfig = LogsConfiguration.Builder()
            .build()
        Logs.enable(logsConfig)

        // Configuration for Tracing Feature
        val tracesConfig = TraceConfiguration.Builder()
            .build()

        Trace.enable(tracesConfig)

        // A sample rate of 100.0 is a percentage, so every trace is kept.
        val tracer = AndroidTracer.Builder()
            .setService(serviceName)
            .setSampleRate(100.0)
            .build()
        // registerIfAbsent keeps any tracer already registered, so a second initialize does not
        // replace it.
        GlobalTracer.registerIfAbsent(tracer)
    }
}
