/*
 * Holds the TimeFormatter, exposed to Java as a plain field.
 */
package com.eldevan.compose.views.calendar.factory

import com.eldevan.joda.formatter.TimeFormatter

class DefaultCalendarFactory(
    @JvmField val timeFormatter: TimeFormatter
)
