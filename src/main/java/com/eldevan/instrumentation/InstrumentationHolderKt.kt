/*
 * Holder helpers: add a timestamped entry, creating the Instrumentation on first use, or take over
 * another holder's instance.
 */
@file:JvmName("InstrumentationHolderKt")

package com.eldevan.instrumentation

import org.joda.time.LocalDateTime

fun InstrumentationHolder.instrumentationAddTiming(identifier: String) {
    if (instrumentation == null) instrumentation = Instrumentation()
    instrumentation?.apply {
        timings.add(Instrumentation.TimingData(identifier, LocalDateTime()))
    }
}

fun InstrumentationHolder.instrumentationApplyFrom(other: InstrumentationHolder) {
    // Only the reference is assigned, so later timings added through either holder appear in both.
    instrumentation = other.instrumentation
}
