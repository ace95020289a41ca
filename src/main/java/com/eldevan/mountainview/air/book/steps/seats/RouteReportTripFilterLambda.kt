/*
 * Exposes reading the trip filter from route report parameters as a function value typed Any?.
 */
package com.eldevan.mountainview.air.book.steps.seats

import com.eldevan.air.search.models.RouteReportParameters

class RouteReportTripFilterLambda : (RouteReportParameters) -> Any?{

    override fun invoke(parameters: RouteReportParameters) = parameters.tripFilter

}
