/*
 * Extends the calendar color resolver with settable deal data and a color mode.
 */
package com.eldevan.mountainview.lodging.coloredcalendar.viewmodel

import com.eldevan.mountainview.calendar.CalendarColorResolver
import com.eldevan.mountainview.lodging.calendar.model.CalendarDeals

interface LodgingCalendarColorResolver : CalendarColorResolver {

    enum class ColorMode { COLORS, SHADE }

    /**
     * May be null when no deals are set.
     */
    var calendarDeals: CalendarDeals?
    var colorMode: ColorMode
}
