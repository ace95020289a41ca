/*
 * Sends one loaded-route-report tracking event per accepted report to the context's tracking
 * subscriber. The event carries the report's reliability flag plus the tracking arguments of the
 * trip type and the trip filter, and an empty option sends nothing.
 */
package com.eldevan.mountainview.activities.routefunnel

import com.eldevan.air.models.TripFilter
import com.eldevan.mountainview.air.api.calendar.TripType
import com.eldevan.mountainview.models.routereport.RouteReport
import com.eldevan.mountainview.utils.Option
import com.eldevan.mountainview.utils.mixpanel.MixpanelContext
import com.eldevan.tracking.event.ContextualMixpanelEvent
import io.reactivex.functions.Consumer
import rx.Observable

class RouteReportTrackingConsumer(val type: TripType?, val filter: TripFilter, val context: MixpanelContext) : Consumer<Option<RouteReport>> {
    override fun accept(option: Option<RouteReport>) {
        // Iterating the Option runs the body once for a present report and not at all for an empty
        // one.
        for (report in option) {
            Observable.just(ContextualMixpanelEvent("LOADED_ROUTE_REPORT"))
                .map {
                    it.put("reliable_dates", report.isReliable)
                    // A null trip type adds no arguments.
                    type?.trackingArgs(it)
                    filter.trackable?.trackingArgs(it)
                    it
                }
                .subscribe(context.trackingSubscriber)
        }
    }
}
