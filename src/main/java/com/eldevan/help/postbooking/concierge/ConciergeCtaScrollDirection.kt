package com.eldevan.help.postbooking.concierge

/**
 * Which way a list scrolled, for showing or hiding the concierge call to action.
 */
enum class ConciergeCtaScrollDirection {
    UP,
    DOWN
}
