/*
 * Supplies the list of countries offered for selection.
 */
package com.eldevan.mountainview.booking

import com.eldevan.utils.Country

fun interface CountrySelectDelegate {
    fun getCountries(): List<Country>
}
