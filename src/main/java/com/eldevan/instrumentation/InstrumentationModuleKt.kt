/*
 * Koin module registering one shared InstrumentationTracker, built from three dependencies Koin
 * resolves.
 */
@file:JvmName("InstrumentationModuleKt")

package com.eldevan.instrumentation

import com.eldevan.instrumentation.tracking.InstrumentationTracker
import org.koin.dsl.module

val instrumentationModule = module {
    single<InstrumentationTracker> { InstrumentationTracker(get(), get(), get()) }
}
