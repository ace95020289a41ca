/*
 * Reports that one list lodging was viewed, binding the lodging at construction and taking the
 * tracker, position, session, dates and entry point on each call. The lodging supplies the
 * trackable form, price and highlights that are passed on to the tracker.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.list

import com.eldevan.mountainview.lodging.calendar.model.TravelDates
import com.eldevan.mountainview.lodging.context.LodgingSearchEntryPoint
import com.eldevan.mountainview.lodging.impossiblyfast.model.LodgingSmall

class LodgingTrackingLambda(private val item: LodgingSmall)
    : (LodgingListTracker, Int, String?, TravelDates?, LodgingSearchEntryPoint) -> Unit {

    override fun invoke(tracker: LodgingListTracker,
                        position: Int,
                        sessionId: String?,
                        travelDates: TravelDates?,
                        from: LodgingSearchEntryPoint) {
        item.let {
            // Price becomes null when the lodging has no prices, because the safe call skips the
            // trackable lookup.
            tracker.onViewLodgingInList(
                    position = position,
                    sessionId = sessionId,
                    travelDates = travelDates,
                    lodging = it.trackable,
                    price = it.prices?.trackable,
                    from = from,
                    highlights = it.highlights
            )
        }
    }
}
