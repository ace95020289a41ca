/*
 * Counts travelers by category and turns those counts into tracking properties. total sums all
 * four categories, and seats sums every category except infantsOnLap; both are computed once from
 * the constructor values. trackingProperties chooses one of three key sets by TrackingType and
 * writes the same five numbers under the chosen keys.
 */
package com.eldevan.air.models

import com.eldevan.tracking.event.Trackable
import com.eldevan.tracking.event.trackable

/**
 * With no arguments this describes one adult and no children or infants.
 */
data class TravelersCount(
    val adults: Int = 1,
    val children: Int = 0,
    val infantsInSeat: Int = 0,
    val infantsOnLap: Int = 0,
) {

    /**
     * Key names differ in shape between sets: searched keys keep a pax_total_ stem for each
     * category, while selected and initial keys use pax_ followed by the category.
     */
    object Tracking {
        object Property {
            const val SEARCHED_PAX_TOTAL = "searched_pax_total"
            const val SEARCHED_PAX_ADULTS = "searched_pax_total_adults"
            const val SEARCHED_PAX_CHILDREN = "searched_pax_total_children"
            const val SEARCHED_PAX_SEAT_INFANTS = "searched_pax_total_infant_seat"
            const val SEARCHED_PAX_LAP_INFANTS = "searched_pax_total_infant_lap"

            const val SELECTED_PAX_TOTAL = "selected_pax_total"
            const val SELECTED_PAX_ADULTS = "selected_pax_adults"
            const val SELECTED_PAX_CHILDREN = "selected_pax_children"
            const val SELECTED_PAX_SEAT_INFANTS = "selected_pax_seat_infants"
            const val SELECTED_PAX_LAP_INFANTS = "selected_pax_lap_infants"

            const val INITIAL_PAX_TOTAL = "initial_pax_total"
            const val INITIAL_PAX_ADULTS = "initial_pax_adults"
            const val INITIAL_PAX_CHILDREN = "initial_pax_children"
            const val INITIAL_PAX_SEAT_INFANTS = "initial_pax_seat_infants"
            const val INITIAL_PAX_LAP_INFANTS = "initial_pax_lap_infants"
        }

        /**
         * Picks which key set trackingProperties writes; each trackingPrefix equals the first word
         * of the matching keys.
         */
        enum class TrackingType(val trackingPrefix: String) {
            SEARCHED("searched"), SELECTED("selected"), INITIAL("initial")
        }
    }

    /**
     * For 2 adults, 1 child, 0 seat infants and 1 lap infant, total is 4 and seats is 3.
     */
    val total: Int = adults + children + infantsInSeat + infantsOnLap
    val seats: Int = adults + children + infantsInSeat

    companion object {
        const val MIN_TRAVELERS_COUNT = 1
        const val MIN_ADDITIONAL_TRAVELERS_COUNT = 0
    }

    /**
     * Each branch puts total first, then adults, children, seat infants and lap infants, each
     * under that branch's own key set. For example, 2 adults and 1 lap infant with type SELECTED
     * write selected_pax_total 3, selected_pax_adults 2, selected_pax_children 0,
     * selected_pax_seat_infants 0 and selected_pax_lap_infants 1.
     */
    fun trackingProperties(type: Tracking.TrackingType): Trackable =
        trackable {
            when (type) {
                Tracking.TrackingType.SEARCHED -> {
                    put(Tracking.Property.SEARCHED_PAX_TOTAL, this@TravelersCount.total)
                    put(Tracking.Property.SEARCHED_PAX_ADULTS, this@TravelersCount.adults)
                    put(Tracking.Property.SEARCHED_PAX_CHILDREN, this@TravelersCount.children)
                    put(Tracking.Property.SEARCHED_PAX_SEAT_INFANTS, this@TravelersCount.infantsInSeat)
                    put(Tracking.Property.SEARCHED_PAX_LAP_INFANTS, this@TravelersCount.infantsOnLap)
                }

                Tracking.TrackingType.SELECTED -> {
                    put(Tracking.Property.SELECTED_PAX_TOTAL, this@TravelersCount.total)
                    put(Tracking.Property.SELECTED_PAX_ADULTS, this@TravelersCount.adults)
                    put(Tracking.Property.SELECTED_PAX_CHILDREN, this@TravelersCount.children)
                    put(Tracking.Property.SELECTED_PAX_SEAT_INFANTS, this@TravelersCount.infantsInSeat)
                    put(Tracking.Property.SELECTED_PAX_LAP_INFANTS, this@TravelersCount.infantsOnLap)
                }

                Tracking.TrackingType.INITIAL -> {
                    put(Tracking.Property.INITIAL_PAX_TOTAL, this@TravelersCount.total)
                    put(Tracking.Property.INITIAL_PAX_ADULTS, this@TravelersCount.adults)
                    put(Tracking.Property.INITIAL_PAX_CHILDREN, this@TravelersCount.children)
                    put(Tracking.Property.INITIAL_PAX_SEAT_INFANTS, this@TravelersCount.infantsInSeat)
                    put(Tracking.Property.INITIAL_PAX_LAP_INFANTS, this@TravelersCount.infantsOnLap)
                }
            }
        }
}
