/*
 * Records timings on a holder, creating its Instrumentation on first use, and lets one holder take
 * over another's.
 */
@file:JvmName("InstrumentationHolderKt")

package com.eldevan.instrumentation

import org.joda.time.LocalDateTime

fun InstrumentationHolder.instrumentationAddTiming(identifier: String) {
    if (instrumentation == null) {
        instrumentation = Instrumentation()
    }
    instrumentation?.setTiming(identifier, LocalDateTime())
}

fun InstrumentationHolder.instrumentationApplyFrom(other: InstrumentationHolder) {
    // When the other holder's instrumentation is null, this holder's becomes null as well.
    this.instrumentation = other.instrumentation
}
