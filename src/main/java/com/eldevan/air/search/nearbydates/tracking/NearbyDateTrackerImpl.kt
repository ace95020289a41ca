/*
 * Sends nearby-date analytics by turning loaded price data into event properties and attaching
 * them to tracking events. The class hands the ForwardTrackingTracker interface to the supplied
 * tracker. Each method builds a contextual event, fills in its properties and then calls track.
 * Both events take their properties from the same NearbyTrackingArgs.toMap.
 */
package com.eldevan.air.search.nearbydates.tracking

import com.google.gson.JsonElement
import com.eldevan.tracking.event.ContextualEventShell
import com.eldevan.tracking.forward.ForwardTrackingTracker

class NearbyDateTrackerImpl(tracker: ForwardTrackingTracker) : NearbyDatesTracker, ForwardTrackingTracker by tracker {
    data class NearbyTrackingArgs(
        val nearbyDateCount: Int,
        val nearbyDatePriceValues: String?,
        val priceMinusTwo: Double?,
        val priceMinusOne: Double?,
        val priceDayOf: Double?,
        val pricePlusOne: Double?,
        val pricePlusTwo: Double?,
        val nearbyDateCheapest: String?,
        val nearbyDateCheapestDifference: Double?,
    ) {
        /**
         * The count is always written, and each nullable field is added only when it is non-null,
         * so a missing price leaves its key out. For example, count 5 and priceDayOf 120.0 with
         * the rest null gives {nearby_date_count=5, nearby_date_price_day_of=120.0}.
         */
        fun toMap(): HashMap<String, Any> = hashMapOf<String, Any>().apply {
            set("nearby_date_count", nearbyDateCount)
            priceDayOf?.let { set("nearby_date_price_day_of", it) }
            nearbyDatePriceValues?.let { set("nearby_dates_price_values", it) }
            priceMinusTwo?.let { set("nearby_date_price_minus2", it) }
            priceMinusOne?.let { set("nearby_date_price_minus1", it) }
            pricePlusOne?.let { set("nearby_date_price_plus1", it) }
            pricePlusTwo?.let { set("nearby_date_price_plus2", it) }
            nearbyDateCheapest?.let { set("nearby_date_cheapest_date", it) }
            nearbyDateCheapestDifference?.let { set("nearby_date_cheapest_difference", it) }
        }
    }

    override fun nearbyDateFinishedLoad(properties: NearbyTrackingArgs) {
        (NearbyDatesTrackingEvents.NEARBY_DATES_LOADED.contextualize() as ContextualEventShell)
            .apply { putAll(properties.toMap()) }
            .track()
    }

    override fun nearbyDateTapped(args: NearbyTrackingArgs?, element: JsonElement?) {
        (NearbyDatesTrackingEvents.NEARBY_DATE_TAPPED.contextualize() as ContextualEventShell).apply {
            put("source", "flight_list")
            // Null args add no properties, which leaves only source plus whatever the element
            // supplies.
            putAll(args?.toMap() ?: emptyMap())
            putAll(element)
        }.track()
    }
}
