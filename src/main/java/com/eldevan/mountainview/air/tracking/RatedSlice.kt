/*
 * Turns a rated slice into flat tracking properties for an analytics event, pairing its baggage
 * fee, timing, fare comparison and leg details with string keys.
 */
package com.eldevan.mountainview.air.tracking

import com.eldevan.air.models.shopping.RatedSlice
import com.eldevan.tracking.event.DefaultTrackable
import com.eldevan.tracking.event.trackable

val RatedSlice.trackable: DefaultTrackable
    get() =
        trackable {
            put("baggageCost", totalBaggageFee)
            put("luggageCost", totalBaggageFee)
            put("departureTime", departureTime)
            put("bookFare", bookFare)
            put("displayFare", displayFare)
            put("priceDifference", fareDifference)
            // Only a negative difference counts as a saving, stored as a positive number: a
            // difference of -30 records 30, and +20 records 0.
            put("priceSaving", fareDifference.let { if (it < 0) -it else 0 })
            put("flights", legs.size)
            put("operatingAirlines", legs.map { it.airlineInfo.operatingAirlineIata }.distinct().joinToString(","))
            put("layovers", legs.size - 1)
            put("fareBarVisible", showDifference)
            put("ecBarVisible", showEc)
        }
