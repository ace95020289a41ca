package com.eldevan.mountainview.lodging.coloredcalendar

/**
 * Where the hotels calendar was opened from. Passed to the calendar as a Serializable extra; a
 * LIST entry keeps the user on the list after the dates are picked, the others move on.
 */
enum class HotelsCalendarEntrySource {
    LIST,
    COVER,
    AFTER_LOCATION_SELECTION
}
