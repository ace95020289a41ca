/*
 * Bundles the selected travel dates and location that key the onboarding loader.
 */
package com.eldevan.mountainview.lodging.onboarding.impossiblyfast.waitforrecommendations

import com.eldevan.autocomplete.LocationOption
import com.eldevan.mountainview.lodging.calendar.model.TravelDates

data class SearchParams(val travelDates: TravelDates, val location: LocationOption)
