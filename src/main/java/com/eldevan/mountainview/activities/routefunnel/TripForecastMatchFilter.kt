/*
 * Passes only tuples whose first element equals, by equals, the forecast parameters given at
 * construction; a first element of another type throws on the cast.
 */
package com.eldevan.mountainview.activities.routefunnel

import com.eldevan.air.search.models.TripForecastParameters
import com.eldevan.mountainview.utils.Tuple
import rx.functions.Func1

class TripForecastMatchFilter(private val parameters: TripForecastParameters) : Func1<Tuple.C<*, *, *>, Boolean> {
    override fun call(tuple: Tuple.C<*, *, *>): Boolean {
        val tupleParameters = tuple.a as TripForecastParameters
        return tupleParameters == parameters
    }
}
