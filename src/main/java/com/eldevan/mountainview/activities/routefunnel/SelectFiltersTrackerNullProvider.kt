/*
 * Provides a search filter tracker on demand, but every invocation returns null.
 */
package com.eldevan.mountainview.activities.routefunnel

import com.eldevan.air.search.calendar.SearchFilterTracker

object SelectFiltersTrackerNullProvider : Function0<SearchFilterTracker?> {
    override fun invoke(): SearchFilterTracker? = null
}
