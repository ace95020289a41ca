/*
 * Untyped mapper whose kind picks the conversion: kind 0 wraps the valid forecast parameters of
 * route report parameters in an Option, and any other kind maps a passenger list to passenger
 * types; input of the wrong type throws.
 */
package com.eldevan.mountainview.activities.routefunnel

import com.eldevan.air.search.models.RouteReportParameters
import com.eldevan.mountainview.booking.passengers.api.Passenger
import com.eldevan.mountainview.utils.Option
import rx.functions.Func1

class ForecastPassengersMapper(private val kind: Int) : Func1<Any, Any> {
    override fun call(value: Any): Any {
        return when (kind) {
            0 -> Option.of((value as RouteReportParameters).tripForecastParametersIfValid)
            else -> (value as List<*>).map { (it as Passenger).passengerType }
        }
    }
}
