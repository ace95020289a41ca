/*
 * Settings for the colored calendar: longest range and whether date adjustment is enabled.
 */
package com.eldevan.mountainview.lodging.coloredcalendar

interface ColoredCalendarConfiguration {
    val maxDayRange: Int
    val datesAdjustmentEnabled: Boolean
}
