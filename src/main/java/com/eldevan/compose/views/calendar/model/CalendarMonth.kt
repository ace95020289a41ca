/*
 * Bundles a titled list of days with a start offset.
 */
package com.eldevan.compose.views.calendar.model

data class CalendarMonth(
    val startOffset: Int,
    val days: List<CalendarDay>,
    val title: String
) {
    companion object {
        const val DAYS_IN_WEEK = 7
    }
}
