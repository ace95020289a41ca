/*
 * Koin module that provides a single shared InstrumentationTracker, backed by
 * InstrumentationTrackerImpl with one dependency resolved from the container.
 */
package com.eldevan.instrumentation

import com.eldevan.instrumentation.tracking.InstrumentationTracker
import com.eldevan.instrumentation.tracking.InstrumentationTrackerImpl
import org.koin.dsl.module

val instrumentationModule = module {

    single<InstrumentationTracker> { InstrumentationTrackerImpl(get()) }
}
