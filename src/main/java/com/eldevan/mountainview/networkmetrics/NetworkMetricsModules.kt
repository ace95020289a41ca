/*
 * Koin wiring that binds HopperNetworkMetricTracker as the NetworkMetricTracker singleton and this
 * listener factory as the EventListener.Factory singleton, registered through
 * networkMetricsModules.
 */
package com.eldevan.mountainview.networkmetrics

import okhttp3.EventListener
import org.koin.core.KoinApplication
import org.koin.dsl.module

val networkMetricsModule = module {
    single<NetworkMetricTracker> { HopperNetworkMetricTracker(get()) }

    single<EventListener.Factory> { NetworkMetricsEventListenerFactory(get(), get()) }
}

val networkMetricsModules: KoinApplication.() -> Unit = {
    modules(networkMetricsModule)
}
