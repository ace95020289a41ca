/*
 * Supplies one shared five-argument callback that takes a tracker, a count, an optional string,
 * optional travel dates and a search entry point, and returns Unit.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.list

import com.eldevan.mountainview.lodging.calendar.model.TravelDates
import com.eldevan.mountainview.lodging.context.LodgingSearchEntryPoint

import kotlin.jvm.internal.Lambda

/**
 * Holding no state, a single instance serves every caller.
 */
object CreateItemsListEntryPointLambda :
    Lambda<Unit>(5),
    Function5<LodgingListTracker, Int, String?, TravelDates?, LodgingSearchEntryPoint, Unit> {
    // Records nothing for this entry point.
    override fun invoke(
        p0: LodgingListTracker,
        p1: Int,
        p2: String?,
        p3: TravelDates?,
        p4: LodgingSearchEntryPoint
    ) = Unit
}
