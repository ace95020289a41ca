/*
 * Describes the exchange screen as loading, error, or loaded. The loaded state carries the chosen
 * option, route, dates, trip summary and callbacks for user actions.
 */
package com.eldevan.air.exchange

import com.eldevan.air.models.Route
import com.eldevan.air.models.TravelDates
import com.eldevan.air.selfserve.TripExchangeManager
import com.eldevan.air.views.models.cells.TripSummary

sealed class State {
    object Loading : State()

    /**
     * changeDates is always present, but changeAirports, flightLoadComplete, processing and
     * singleRoute may be null.
     */
    data class Loaded(
        val exchangeOption: TripExchangeManager.ExchangeOption,
        val route: Route,
        val travelDates: TravelDates,
        val tripSummary: TripSummary,
        val changeDates: () -> Unit,
        val changeAirports: (() -> Unit)?,
        val flightLoadComplete: (() -> Unit)?,
        val searchFlights: CallToActionExchange,
        val processing: ExchangeFlightViewModelDelegate.LoadingType?,
        val singleRoute: Route?,
    ) : com.eldevan.air.exchange.State()

    object Error : com.eldevan.air.exchange.State()
}
