/*
 * Stores the given travel dates' trackable as forward tracking info under a fixed extra key, tied
 * to the activity's uuid and to its parent uuid or null.
 */
package com.eldevan.mountainview.activities.routefunnel

import com.eldevan.air.models.TravelDates
import rx.functions.Action1

class TravelDatesTrackingAction(val activity: RouteReportActivity) : Action1<TravelDates> {
    override fun call(dates: TravelDates) {
        activity.forwardTrackingStore.putForwardTrackingInfo(
            activity.uuid, activity.parentUuid.orNull,
            "com.eldevan.mountainview.activities.EXTRA_TRAVEL_DATES", dates.trackable
        )
    }
}
