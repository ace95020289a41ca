/*
 * Selects how input is handled: passed through unchanged, throttled or debounced.
 */
package com.eldevan.mountainview.flow_redux

enum class InputStrategy {
    NONE,
    THROTTLE,
    DEBOUNCE
}
