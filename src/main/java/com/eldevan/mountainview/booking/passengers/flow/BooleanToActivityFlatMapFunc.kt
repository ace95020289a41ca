/*
 * Ignores the incoming value and swaps it for the fragment's activity stream, passed through
 * PricingDataByDateFlatMapFunc(1).
 */
package com.eldevan.mountainview.booking.passengers.flow

import com.eldevan.mountainview.models.routereport.PricingDataByDateFlatMapFunc
import rx.functions.Func1

class BooleanToActivityFlatMapFunc(private val fragment: AddPassengerFragment) : Func1<Any, Any> {

    override fun call(o: Any): Any {
        return fragment.activity().flatMap(PricingDataByDateFlatMapFunc(1))
    }
}
