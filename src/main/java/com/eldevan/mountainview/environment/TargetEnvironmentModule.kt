/*
 * Koin module that registers one environment provider built from the Android context, and exposes
 * its current environment as settings.
 */
package com.eldevan.mountainview.environment

import org.koin.android.ext.koin.androidContext
import org.koin.dsl.bind
import org.koin.dsl.module

val targetEnvironmentModule = module {
    
    single { TargetEnvironmentProviderImpl(androidContext()) } bind TargetEnvironmentProvider::class

    // As a single, this captures currentEnvironment when it is first resolved.
    single<TargetEnvironmentSettings> { get<TargetEnvironmentProvider>().currentEnvironment } bind TargetEnvironmentSettings::class
}
