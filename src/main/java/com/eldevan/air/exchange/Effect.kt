/*
 * Defines the one-off effects that ExchangeFlightViewModel emits alongside State, each subtype
 * carrying only what its handler needs, such as an exchange option, itinerary id, travel dates or
 * route. Effects with no payload are singleton objects. OnSwipeProgress is a plain class instead.
 * OnExchangeComplete keeps the generated equals but replaces hashCode and toString so that they
 * include a fixed exchangeBook value.
 */
package com.eldevan.air.exchange

import com.eldevan.air.models.Itinerary
import com.eldevan.air.models.Route
import com.eldevan.air.models.TravelDates
import com.eldevan.air.selfserve.TripExchangeManager

sealed class Effect {
    /**
     * This is neither a data class nor an object, so equality is by identity: two OnSwipeProgress
     * instances never compare equal, unlike the object effects.
     */
    class OnSwipeProgress : Effect()
    data class ChangeAirports(val exchangeOption: TripExchangeManager.ExchangeOption, val itineraryId: Itinerary.Id) : Effect()
    data class ChangeDates(val exchangeOption: TripExchangeManager.ExchangeOption, val travelDates: TravelDates, val itineraryId: Itinerary.Id) : Effect()
    data class Cancelled(val itineraryId: Itinerary.Id) : Effect()
    object SkipTwoWayPicker : Effect()
    object ShowSegmentPicker : Effect()
    object ShowOneWayFlights : Effect()
    object FTCExchangeShop : Effect()
    data class OnRouteChange(val newRoute: Route, val exchangeOption: TripExchangeManager.ExchangeOption? = null) : Effect()
    data class OnDateChange(val newDate: TravelDates?, val exchangeOption: TripExchangeManager.ExchangeOption? = null) : Effect()
    data class ShowContactAirline(val itineraryId: Itinerary.Id) : Effect()
    object GetExchangeOptionFailure : Effect()
    data class OnExchangeOptionLoaded(val exchangeOption: TripExchangeManager.ExchangeOption) : Effect()
    data class OnExchangeComplete(
        val exchangeOption: TripExchangeManager.ExchangeOption,
        val success: Boolean,
        val exchangeDatesChanged: Boolean,
        val travelDates: TravelDates,
        val exchangeAirportChanged: Boolean,
        val exchangeDepartCode: String,
        val exchangeReturnCode: String,
        val exchangeOutbound: Boolean,
        val exchangeInbound: Boolean
    ) : Effect() {
        // exchangeBook is always false here but still takes part in hashCode and toString
        override fun hashCode(): Int {
            // Folds each field in declaration order as result * 31 + next, with the constant false
            // placed between exchangeReturnCode and exchangeOutbound. The generated equals ignores
            // that constant, so equal instances still hash the same.
            var result = exchangeOption.hashCode()
            result = result * 31 + success.hashCode()
            result = result * 31 + exchangeDatesChanged.hashCode()
            result = result * 31 + travelDates.hashCode()
            result = result * 31 + exchangeAirportChanged.hashCode()
            result = result * 31 + exchangeDepartCode.hashCode()
            result = result * 31 + exchangeReturnCode.hashCode()
            result = result * 31 + false.hashCode()
            result = result * 31 + exchangeOutbound.hashCode()
            result = result * 31 + exchangeInbound.hashCode()
            return result
        }

        /**
         * Because this is written by hand, a property added to the constructor will not appear
         * here or in hashCode until both are updated. exchangeBook=false takes the same slot as in
         * the hash.
         */
        override fun toString(): String =
            "OnExchangeComplete(exchangeOption=$exchangeOption, success=$success, " +
                "exchangeDatesChanged=$exchangeDatesChanged, travelDates=$travelDates, " +
                "exchangeAirportChanged=$exchangeAirportChanged, exchangeDepartCode=$exchangeDepartCode, " +
                "exchangeReturnCode=$exchangeReturnCode, exchangeBook=false, " +
                "exchangeOutbound=$exchangeOutbound, exchangeInbound=$exchangeInbound)"
    }

    /**
     * Every property has a default, so SearchFlights() is valid with neither leg flagged, no
     * exchange option and no fare id.
     */
    data class SearchFlights(
        val exchangeOutbound: Boolean = false,
        val exchangeInbound: Boolean = false,
        val exchangeOption: TripExchangeManager.ExchangeOption? = null,
        val fareId: String? = null
    ) : Effect()
}
