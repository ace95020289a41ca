/*
 * Rx predicate that passes only one-way travel dates and drops every other kind.
 */
package com.eldevan.mountainview.activities.routefunnel

import com.eldevan.air.models.TravelDates
import rx.functions.Func1

class OneWayTravelDatesFilter : Func1<TravelDates, Boolean> {
    override fun call(it: TravelDates) = it is TravelDates.OneWay
}
