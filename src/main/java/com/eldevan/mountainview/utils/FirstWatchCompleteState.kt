package com.eldevan.mountainview.utils

/**
 * How far the user has come with their first watch, in the order the steps happen.
 */
enum class FirstWatchCompleteState {
    NOT_STARTED,
    DATE_SELECT,
    ATTEMPTED,
    COMPLETED;

    fun isBefore(other: FirstWatchCompleteState): Boolean = this < other
}
