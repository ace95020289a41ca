/*
 * Wraps a single TimeFormatter created from the Context given at construction.
 */
package com.eldevan.mountainview.calendar

import android.content.Context
import com.eldevan.joda.formatter.TimeFormatter

class CalendarFormatter(context: Context) {

    val timeFormatter: TimeFormatter = TimeFormatter(context)
}
