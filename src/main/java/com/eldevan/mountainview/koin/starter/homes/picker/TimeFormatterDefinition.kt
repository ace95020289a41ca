/*
 * Koin definition that creates a TimeFormatter from Koin's Android context.
 */
package com.eldevan.mountainview.koin.starter.homes.picker

import com.eldevan.joda.formatter.TimeFormatter

import org.koin.android.ext.koin.androidContext
import org.koin.core.definition.Definition

/**
 * Registered as a factory, so each resolve builds a new formatter.
 */
val timeFormatterDefinition: Definition<TimeFormatter> = {
    TimeFormatter(androidContext())
}
