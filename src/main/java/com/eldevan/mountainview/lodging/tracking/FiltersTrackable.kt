/*
 * Collects six filter values, each already a Gson JsonElement, into one JsonObject and attaches it
 * to a tracking event's properties under the APPLIED_FILTERS key. The constructor only stores the
 * elements. trackingArgs builds a fresh nested object on every call, so one instance can be
 * tracked more than once. It returns whatever props.put returns.
 */
package com.eldevan.mountainview.lodging.tracking

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.eldevan.mountainview.lodging.tracking.LodgingTrackingConstants.AMENITIES
import com.eldevan.mountainview.lodging.tracking.LodgingTrackingConstants.APPLIED_FILTERS
import com.eldevan.mountainview.lodging.tracking.LodgingTrackingConstants.HIDDEN_RATES
import com.eldevan.mountainview.lodging.tracking.LodgingTrackingConstants.NEIGHBORHOODS
import com.eldevan.mountainview.lodging.tracking.LodgingTrackingConstants.PRICE
import com.eldevan.mountainview.lodging.tracking.LodgingTrackingConstants.RATING
import com.eldevan.mountainview.lodging.tracking.LodgingTrackingConstants.STAR
import com.eldevan.tracking.event.ContextualMixpanelWrapper
import com.eldevan.tracking.event.Trackable

class FiltersTrackable(
    val amenities: JsonElement,
    val hiddenRates: JsonElement,
    val locations: JsonElement,
    val starRating: JsonElement,
    val userRating: JsonElement,
    val price: JsonElement
) : Trackable {

    override fun trackingArgs(props: ContextualMixpanelWrapper): ContextualMixpanelWrapper {
        val filters = JsonObject()
        filters.add(AMENITIES, amenities)
        filters.add(HIDDEN_RATES, hiddenRates)
        // The locations field is stored under the neighborhoods key, and starRating and userRating
        // go under star and rating. The field names therefore do not match the keys seen in
        // recorded events.
        filters.add(NEIGHBORHOODS, locations)
        filters.add(STAR, starRating)
        filters.add(RATING, userRating)
        filters.add(PRICE, price)
        return props.put(APPLIED_FILTERS, filters)
    }

}
