package com.eldevan.mountainview.lodging.impossiblyfast

/**
 * The screen a calendar was opened from. Callers branch on the ordinal: list first, cover second.
 */
enum class CalendarScreen {
    List,
    Cover
}
