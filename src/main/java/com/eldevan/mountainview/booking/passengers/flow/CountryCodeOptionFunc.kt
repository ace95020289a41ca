/*
 * Rx mapping step that wraps a country's code in an Option and treats an empty code as absent.
 */
package com.eldevan.mountainview.booking.passengers.flow

import com.google.common.base.Strings
import com.eldevan.mountainview.utils.Option
import com.eldevan.utils.Country
import rx.functions.Func1

class CountryCodeOptionFunc : Func1<Country, Option<String?>?> {
    override fun call(country: Country): Option<String?> {
        val countryCode = country.code
        // Strings.isNullOrEmpty turns a null or empty code into null before wrapping, and any
        // other code is wrapped unchanged.
        return Option.of(if (Strings.isNullOrEmpty(countryCode)) null else countryCode)
    }
}
