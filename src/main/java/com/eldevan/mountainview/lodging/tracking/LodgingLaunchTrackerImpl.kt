/*
 * Sends one analytics event when a lodging search is launched, building its properties from the
 * entry point, an optional destination name and optional travel dates, and passing them to the
 * inherited trackEvent.
 */
package com.eldevan.mountainview.lodging.tracking

import com.eldevan.mountainview.lodging.calendar.model.TravelDates
import com.eldevan.mountainview.lodging.context.LodgingSearchEntryPoint
import com.eldevan.mountainview.lodging.context.LodgingTrackingStore
import com.eldevan.mountainview.lodging.context.getTrackingConstant
import com.eldevan.tracking.MixpanelTracker
import org.joda.time.format.ISODateTimeFormat

class LodgingLaunchTrackerImpl(
    lodgingTrackingStore: LodgingTrackingStore,
    mixpanelTracker: MixpanelTracker,
    screen: String
) : BaseLodgingTracker<LodgingTrackingEvent>(lodgingTrackingStore, mixpanelTracker, screen), LodgingLaunchTracker {

    /**
     * Empty, so this tracker declares no default trackable types.
     */
    override val defaultTrackableTypes: Array<LodgingTrackingStore.TrackableType> = arrayOf()

    /**
     * Each optional pair is null when its source value is missing, and filterNotNull drops it
     * before toMap, so a missing destination or date leaves that key out. Dates are printed in ISO
     * year-month-day form.
     */
    override fun trackLaunch(
        entryPoint: LodgingSearchEntryPoint,
        destinationName: String?,
        travelDates: TravelDates?
    ) = trackEvent(
        LodgingTrackingEvent.HOTEL_TAPPED_ENTRY,
        arrayOf(
            "feature_entry_type" to entryPoint.getTrackingConstant(),
            "feature_type" to "hotels",
            destinationName?.let { "destination_name" to it },
            travelDates?.startDay?.let { "check_in_date" to ISODateTimeFormat.yearMonthDay().print(it) },
            travelDates?.endDay?.let { "check_out_date" to ISODateTimeFormat.yearMonthDay().print(it) },
        ).filterNotNull().toMap()
    )
}
