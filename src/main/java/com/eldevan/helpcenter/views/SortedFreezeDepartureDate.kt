/*
 * Selector returning a sorted freeze's departure date, which may be null.
 */
package com.eldevan.helpcenter.views

import org.joda.time.LocalDate as HDate

object SortedFreezeDepartureDate : (SortedPriceFreeze) -> HDate? {
    override fun invoke(freeze: SortedPriceFreeze): HDate? {
        return freeze.departureDate
    }
}
