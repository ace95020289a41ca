/*
 * Turns each concierge CTA scroll direction into a ConciergeCtaScrollChange, and every change
 * shares the delegate passed at construction.
 */
package com.eldevan.air.search.flights.list

import com.eldevan.help.postbooking.concierge.ConciergeCtaScrollDirection

internal class ConciergeCtaScrollMapper(
    private val delegate: NGSFlightListViewModelDelegate
) : (ConciergeCtaScrollDirection) -> ConciergeCtaScrollChange {
    override fun invoke(scrollDirection: ConciergeCtaScrollDirection) = ConciergeCtaScrollChange(delegate, scrollDirection)
}
