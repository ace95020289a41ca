package com.eldevan.help.postbooking.concierge

/**
 * The funnel that shows the concierge call to action.
 */
enum class ConciergeCtaFlow {
    Hotels,
    Flights
}
