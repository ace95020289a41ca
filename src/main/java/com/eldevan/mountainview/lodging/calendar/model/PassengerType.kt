package com.eldevan.mountainview.lodging.calendar.model

/**
 * Counts run from minValue to maxValue; adults need at least one, children may be none.
 */
enum class PassengerType(val minValue: Int, val maxValue: Int, val default: Int) {
    ADULT(ADULT_MIN_VALUE, ADULT_MAX_VALUE, ADULT_DEFAULT_VALUE), CHILD(CHILD_MIN_VALUE, CHILD_MAX_VALUE, CHILD_DEFAULT_VALUE);

    companion object {
        const val ADULT_MIN_VALUE = 1
        const val ADULT_MAX_VALUE = 16
        const val ADULT_DEFAULT_VALUE = 2

        const val CHILD_MIN_VALUE = 0
        const val CHILD_MAX_VALUE = 10
        const val CHILD_DEFAULT_VALUE = 0
    }

}
