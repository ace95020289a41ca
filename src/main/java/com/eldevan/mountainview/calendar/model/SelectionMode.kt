package com.eldevan.mountainview.calendar.model

enum class SelectionMode {
    /**
     * Only a departure date is chosen, with no arrival step.
     */
    ONE_WAY,

    /** Choose departure date first, then arrival date, which can be the same date as departure. */
    RETURN_ALLOW_SAME_DAY,

    /**
     * Choose departure date first, then arrival date, which cannot be the same date as departure.
     */
    RETURN_FORBID_SAME_DAY
}
