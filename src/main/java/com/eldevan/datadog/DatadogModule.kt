/*
 * Registers the Datadog objects in a Koin module: an initializer built from four qualified strings
 * and one more injected value, exposed as a ServiceInitializer; a DatadogWrapper; an OkHttp
 * interceptor exposed as a NetworkInterceptor; and an event listener factory. Each is a single, so
 * Koin builds it once and then reuses it. The four qualified strings must be bound elsewhere in
 * the Koin graph, or resolving the initializer fails.
 */
package com.eldevan.datadog

import com.datadog.android.core.sampling.RateBasedSampler
import com.datadog.android.okhttp.DatadogInterceptor
import com.datadog.android.rum.NoOpRumResourceAttributesProvider
import com.datadog.android.okhttp.trace.TracedRequestListener
import com.datadog.android.trace.TracingHeaderType
import com.eldevan.mountainview.networking.NetworkInterceptor
import com.eldevan.serviceinitializer.ServiceInitializer
import io.opentracing.Span
import okhttp3.Request
import okhttp3.Response
import org.koin.core.qualifier.StringQualifier
import org.koin.dsl.bind
import org.koin.dsl.module

/**
 * These qualifiers tell the four String parameters apart; each get(...) below must use the one
 * matching its constructor position.
 */
val datadogClientToken = StringQualifier("datadogClientToken")
val datadogEnvironmentName = StringQualifier("datadogEnvironmentName")
val datadogApplicationVariantName = StringQualifier("datadogApplicationVariantName")
val datadogServiceName = StringQualifier("datadogServiceName")

// Hosts whose requests get Datadog and W3C trace context headers
val tracedHosts = listOf("mobile-api.travelapp.example", "core.spreedly.com", "travelapp.example")

val datadogModule = module {
    single {
        DatadogInitializer(
            get(datadogClientToken),
            get(datadogEnvironmentName),
            get(datadogApplicationVariantName),
            get(datadogServiceName),
            get()
        )
    } bind ServiceInitializer::class
    single { DatadogWrapper() }

    single {
        DatadogInterceptor(
            null, // the default SDK instance
            tracedHosts.associateWith {
                // Each host maps to both header formats, so requests to these hosts carry Datadog
                // and W3C trace context headers.
                setOf(TracingHeaderType.DATADOG, TracingHeaderType.TRACECONTEXT)
            },
            // The library's own no-op listener is internal to it; this one likewise does nothing.
            object : TracedRequestListener {
                override fun onRequestIntercepted(request: Request, span: Span, response: Response?, throwable: Throwable?) = Unit
            },
            NoOpRumResourceAttributesProvider(),
            RateBasedSampler<Span>(100f)
        )
    } bind NetworkInterceptor::class
    single { DatadogEventListenerFactory() }
}
