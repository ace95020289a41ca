/*
 * Guava Function that maps a country to its code, and a null input throws NullPointerException.
 */
package com.eldevan.mountainview.booking.passengers.flow

import com.google.common.base.Function
import com.eldevan.utils.Country

class CountryCodeFunc : Function<Country?, String> {
    override fun apply(country: Country?): String {
        return country!!.code
    }
}
