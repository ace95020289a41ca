/*
 * Registers the fraud-related Koin definitions: a service initializer built from the application,
 * the settings and the Sift and Fenbenor managers, and a request interceptor that wraps the
 * Fenbenor manager.
 */
package com.eldevan.mountainview.fraud

import com.eldevan.common.fraud.interceptors.FraudRequestInterceptors
import com.eldevan.common.fraud.fenbenor.FenbenorManager
import com.eldevan.common.fraud.fenbenor.fenbenorManagerModule
import com.eldevan.common.fraud.sift.SiftManager
import com.eldevan.common.fraud.sift.siftManagerModule
import com.eldevan.mountainview.MountainViewApplication
import com.eldevan.mountainview.networking.NetworkInterceptor
import com.eldevan.mountainview.utils.settings.HopperSettings
import com.eldevan.serviceinitializer.ServiceInitializer
import org.koin.core.KoinApplication
import org.koin.dsl.bind
import org.koin.dsl.module

val fraudModule = module {

    // A factory builds a new initializer each time one is resolved, and the bind makes it
    // resolvable as a ServiceInitializer as well.
    factory {
        FraudServiceInitializer(
            get<MountainViewApplication>(),
            get<HopperSettings>(),
            get<SiftManager>(),
            get<FenbenorManager>()
        )
    } bind ServiceInitializer::class

    // A single keeps one interceptor instance for the Koin application, and it is also resolvable
    // as a NetworkInterceptor.
    single { FraudRequestInterceptors(get<FenbenorManager>()) } bind NetworkInterceptor::class
}

/**
 * fraudModule resolves SiftManager and FenbenorManager, so it is loaded together with the two
 * manager modules.
 */
val fraudModules: KoinApplication.() -> Unit = {
    modules(listOf(
        siftManagerModule,
        fenbenorManagerModule,
        fraudModule
    ))
}
