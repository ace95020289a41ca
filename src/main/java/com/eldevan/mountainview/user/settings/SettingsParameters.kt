/*
 * Holds the loaded settings data: the supported currencies, and the itineraries, which may be
 * null.
 */
package com.eldevan.mountainview.user.settings

import com.eldevan.mountainview.models.v2.booking.itinerary.Itineraries
import com.eldevan.mountainview.models.v2.currency.SupportedCurrenciesResponse

data class SettingsParameters(
        val currencies: SupportedCurrenciesResponse,
        val itineraries: Itineraries?
)
