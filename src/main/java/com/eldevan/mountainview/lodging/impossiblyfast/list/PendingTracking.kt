/*
 * Groups a possibly null session id, an index range, visible items, possibly null travel dates and
 * an entry point into one value for tracking.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.list

import com.eldevan.mountainview.lodging.calendar.model.TravelDates
import com.eldevan.mountainview.lodging.context.LodgingSearchEntryPoint

data class PendingTracking(
    @JvmField val sessionId: String?,
    @JvmField val range: IntRange,
    @JvmField val items: List<VisibleItem>,
    @JvmField val travelDates: TravelDates?,
    @JvmField val entryPoint: LodgingSearchEntryPoint
)
