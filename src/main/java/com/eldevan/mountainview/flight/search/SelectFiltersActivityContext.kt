/*
 * Exposes the mutable trip filter, trip direction and a stream of route report parameters to a
 * filters screen.
 */
package com.eldevan.mountainview.flight.search

import com.eldevan.air.models.TripFilter
import com.eldevan.air.search.models.RouteReportParameters
import io.reactivex.Observable

interface SelectFiltersActivityContext {
    var tripFilter: TripFilter
    val isOneWay: Boolean
    val routeReportParameters: Observable<RouteReportParameters>
}
