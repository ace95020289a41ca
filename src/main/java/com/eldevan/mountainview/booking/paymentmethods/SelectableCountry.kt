/*
 * Pairs a country with a flag saying whether it is selected.
 */
package com.eldevan.mountainview.booking.paymentmethods

import com.eldevan.utils.Country

data class SelectableCountry(val country: Country, val isSelected: Boolean)
