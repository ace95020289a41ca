/*
 * Wraps a Country's code in a new Nationality, so the two share the same code string.
 */
package com.eldevan.mountainview.booking.passengers.flow

import com.google.common.base.Function
import com.eldevan.mountainview.booking.passengers.api.Nationality
import com.eldevan.utils.Country

class CountryToNationalityFunction : Function<Any, Any> {

    override fun apply(o: Any): Any {
        val nationality = Nationality((o as Country).code)
        return nationality
    }
}
