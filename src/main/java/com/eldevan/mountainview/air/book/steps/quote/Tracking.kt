/*
 * Builds analytics trackables for the booking quote step. One combines a price quote's itinerary
 * tracking args with its protection-offer properties, nested as a separate trackable. The other
 * summarizes a passenger list as a total and per-type counts.
 */
package com.eldevan.mountainview.air.book.steps.quote

import com.eldevan.mountainview.booking.passengers.api.Passenger
import com.eldevan.mountainview.booking.passengers.api.PassengerType
import com.eldevan.tracking.event.DefaultTrackable
import com.eldevan.tracking.event.trackable

val PriceQuoteData.trackable: DefaultTrackable
    get() {
        // Captures the quote because, inside the trackable builder lambda, this refers to the
        // builder.
        val data = this
        return trackable {
            // Register Itinerary
            appendTrackingArgs(data.itinerary)
            // Register Protection
            appendTrackingArgs(trackable {
                putAll(data.protectionOffers?.trackingProperties)
            })
        }
    }

val List<Passenger>.trackable: DefaultTrackable
    get() {
        val size: Int = this.size
        val passengersbyType: Map<PassengerType, List<Passenger>> = groupBy {
            it.passengerType
        }
        // Types missing from the list get no key, so the lookups below default to 0; for example,
        // Adult, Adult, InfantLap gives total 3, adults 2, children 0, seat infants 0, lap infants
        // 1.
        val passengersCountByType: Map<PassengerType, Int> = passengersbyType.mapValues { (t, u) -> u.size }
        return trackable {
            put("selected_pax_total", size)
            put("selected_pax_adults", passengersCountByType[PassengerType.Adult] ?: 0)
            put("selected_pax_children", passengersCountByType[PassengerType.Child] ?: 0)
            put("selected_pax_seat_infants", passengersCountByType[PassengerType.InfantSeat] ?: 0)
            put("selected_pax_lap_infants", passengersCountByType[PassengerType.InfantLap] ?: 0)
        }
    }
