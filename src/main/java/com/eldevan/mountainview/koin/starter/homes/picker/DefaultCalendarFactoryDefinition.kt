/*
 * Koin definition that builds a DefaultCalendarFactory around a TimeFormatter resolved from the
 * same container, without parameters.
 */
package com.eldevan.mountainview.koin.starter.homes.picker

import com.eldevan.compose.views.calendar.factory.DefaultCalendarFactory
import com.eldevan.joda.formatter.TimeFormatter

import org.koin.core.definition.Definition

val defaultCalendarFactoryDefinition: Definition<DefaultCalendarFactory> = {
    DefaultCalendarFactory(get<TimeFormatter>())
}
