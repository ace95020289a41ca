/*
 * Derives deal-of-the-day state from the savings value held by the cover context.
 */
package com.eldevan.mountainview.lodging.tracking

import com.eldevan.mountainview.lodging.details.LodgingCoverContext

class DealOfTheDayTrackerCoverImpl(
    private val context: LodgingCoverContext
) : DealOfTheDayTracker {

    override fun getDealOfTheDayPercentage(): Double? {
        return context.dealOfTheDaySavings
    }

    override fun isDealOfTheDay(): Boolean {
        // Any non-null savings, zero included, counts as a deal.
        return context.dealOfTheDaySavings != null
    }
}
