/*
 * Declares one call for reporting a lodging search launch, with its entry point and an optional
 * source and travel dates.
 */
package com.eldevan.mountainview.lodging.tracking

import com.eldevan.mountainview.lodging.calendar.model.TravelDates
import com.eldevan.mountainview.lodging.context.LodgingSearchEntryPoint

interface LodgingLaunchTracker {
    fun trackLaunch(entryPoint: LodgingSearchEntryPoint, source: String?, travelDates: TravelDates?)
}
