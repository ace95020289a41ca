/*
 * One-shot events a seat-selection screen emits: choosing seats, opening the map web view for a
 * segment, reporting a loaded map, showing a price breakdown, and continuing with or without
 * seats. Most variants define equality by hand, so instances with equal fields compare equal.
 * Several of their text forms list properties=null even though those classes hold no such field.
 */
package com.eldevan.air.seats.selection

import com.eldevan.air.seats.SeatsSelection
import com.eldevan.tracking.event.Trackable

sealed class Effect {

    class OnSeatsChosen(val seatsSelection: SeatsSelection) : Effect() {

        override fun equals(other: Any?): Boolean =
            this === other || other is OnSeatsChosen && seatsSelection == other.seatsSelection

        /**
         * The hash is the selection's hash times 31, which keeps it consistent with equality on
         * seatsSelection alone.
         */
        override fun hashCode(): Int = seatsSelection.hashCode() * 31

        override fun toString(): String = "OnSeatsChosen(seatsSelection=$seatsSelection, properties=null)"
    }

    class OpenSeatsMapWebView(val segment: Int, val hasVisitedSeatMap: Boolean) : Effect() {
        override fun equals(other: Any?): Boolean =
            this === other || other is OpenSeatsMapWebView && segment == other.segment && hasVisitedSeatMap == other.hasVisitedSeatMap

        /**
         * For example, segment 2 that has not been visited gives 2*31 + 1237 = 1299, because false
         * hashes to 1237 on the JVM.
         */
        override fun hashCode(): Int = segment.hashCode() * 31 + hasVisitedSeatMap.hashCode()

        override fun toString(): String =
            "OpenSeatsMapWebView(properties=null, segment=$segment, hasVisitedSeatMap=$hasVisitedSeatMap)"
    }

    class OnSeatMapLoaded(val properties: Trackable?) : Effect() {
        override fun equals(other: Any?): Boolean =
            this === other || other is OnSeatMapLoaded && properties == other.properties

        /**
         * Null properties hash to 0, and any two loaded events with null properties are equal.
         */
        override fun hashCode(): Int = properties?.hashCode() ?: 0

        override fun toString(): String = "OnSeatMapLoaded(properties=$properties)"
    }

    data class ViewSeatsPriceBreakdown(val seatsSelection: SeatsSelection) : Effect()

    class ContinueToPayment(
        val seatsSelection: SeatsSelection
    ) : Effect() {
        override fun equals(other: Any?): Boolean =
            this === other || other is ContinueToPayment && seatsSelection == other.seatsSelection

        override fun hashCode(): Int = seatsSelection.hashCode() * 31

        override fun toString(): String = "ContinueToPayment(seatsSelection=$seatsSelection, properties=null)"
    }

    class ContinueWithoutSeats : Effect() {
        /**
         * Every instance equals every other instance, which matches the constant hash of 0.
         */
        override fun equals(other: Any?): Boolean = this === other || other is ContinueWithoutSeats

        override fun hashCode(): Int = 0

        override fun toString(): String = "ContinueWithoutSeats(properties=null)"
    }
}
