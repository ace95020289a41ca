package com.eldevan.air.search.flights.list.fragment

import com.eldevan.help.postbooking.concierge.ConciergeCtaManager
import com.eldevan.help.postbooking.concierge.ConciergeCtaScrollDirection

/**
 * Turns vertical scroll deltas from the flight list into direction events for the concierge CTA
 * manager, one event per nonzero delta.
 */
internal class ScrollEventConsumer(private val manager: ConciergeCtaManager) : (Int) -> Unit {
    // A negative delta means scrolling up, a positive one scrolling down; zero is ignored
    override fun invoke(scrollDy: Int) =
        when {
            scrollDy < 0 -> {
                manager.scrollEventsSubject.onNext(ConciergeCtaScrollDirection.UP)
            }
            scrollDy > 0 -> {
                manager.scrollEventsSubject.onNext(ConciergeCtaScrollDirection.DOWN)
            }
            else -> Unit
        }
}
