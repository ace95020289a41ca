/*
 * Holds the calendar legend's title, its optional deals, a processing flag and an optional color
 * mode.
 */
package com.eldevan.mountainview.lodging.coloredcalendar.viewmodel

import com.eldevan.databinding.TextState
import com.eldevan.mountainview.lodging.calendar.model.CalendarDeals

data class LegendView(
    val dealsTitle: TextState,
    val calendarDeals: CalendarDeals?,
    val processing: Boolean,
    val colorMode: LodgingCalendarColorResolver.ColorMode?
)
