/*
 * Describes a calendar deep link for a route as an inbox funnel. Its intent is built by
 * getFunnelIntent and emitted as a single-item Observable.
 */
package com.eldevan.mountainview.models.routereport

import android.content.Intent

import com.google.gson.JsonObject
import com.eldevan.air.api.TripFilter
import com.eldevan.air.models.Route
import com.eldevan.air.models.TravelDates
import com.eldevan.funnel.FunnelSource
import com.eldevan.mountainview.flight.search.WarmUpDate
import com.eldevan.mountainview.utils.Option
import com.eldevan.tracking.forward.ForwardTrackingStoreContext

import rx.Observable

data class CalendarDeepLinkFunnel(
    val route: Route,
    val tripType: Funnel.TripType,
    val autoWatch: Boolean,
    val tripFilter: TripFilter,
    val datesOpt: TravelDates? = null
) : Funnel.InboxFunnel() {

    /**
     * with(context) makes activity resolve against the tracking context.
     */
    override fun funnelIntent(
        context: ForwardTrackingStoreContext,
        attributionProperties: Option<JsonObject>,
        source: FunnelSource,
        isTaskRoot: Boolean
    ): Observable<Intent> = with(context) {
        // Absent dates give a null warm-up date, the same as getFunnelIntent's default.
        val travelDateOpt = datesOpt?.let { WarmUpDate.TravelDates(datesOpt) }
        // Observable.just takes a ready value, so getFunnelIntent and its warm-up run when
        // funnelIntent is called, not on subscription.
        Observable.just(
            getFunnelIntent(
                context = activity,
                route = route,
                source = source,
                tripFilter = tripFilter,
                tripType = tripType,
                warmUpDate = travelDateOpt
            )
        )
    }
}
