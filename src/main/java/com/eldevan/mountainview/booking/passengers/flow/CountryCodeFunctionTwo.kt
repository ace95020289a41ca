/*
 * Extracts the code from a Country, throwing ClassCastException for any other input.
 */
package com.eldevan.mountainview.booking.passengers.flow

import com.google.common.base.Function
import com.eldevan.utils.Country

class CountryCodeFunctionTwo : Function<Any, Any> {

    override fun apply(o: Any): Any {
        val countryCode = (o as Country).code
        return countryCode
    }
}
