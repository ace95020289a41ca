/*
 * Gives the two passenger kinds their allowed count ranges and starting counts: adults from 1 to
 * 16 starting at 2, children from 0 to 10 starting at 0.
 */
package com.eldevan.mountainview.lodging.calendar.model

enum class PassengerType(val minValue: Int, val maxValue: Int, val default: Int) {
    ADULT(ADULT_MIN_VALUE, ADULT_MAX_VALUE, ADULT_DEFAULT_VALUE), CHILD(CHILD_MIN_VALUE, CHILD_MAX_VALUE, CHILD_DEFAULT_VALUE);
}

private const val ADULT_MIN_VALUE = 1
private const val ADULT_MAX_VALUE = 16
private const val ADULT_DEFAULT_VALUE = 2

private const val CHILD_MIN_VALUE = 0
private const val CHILD_MAX_VALUE = 10
private const val CHILD_DEFAULT_VALUE = 0
