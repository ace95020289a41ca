/*
 * Builds the view model for the exchange slice-picker screen from Koin dependencies. At
 * construction it finds the activity's Koin scope and reads the screen params from it once. Each
 * create() call then takes flight managers from that scope and shared services from the root
 * scope. It passes them, with the params' sort and outbound fare id, into an
 * ExchangeSliceFlightViewModelDelegate, wraps that in a BaseMviViewModel, and wraps the result in
 * an ExchangeViewModel.
 */
package com.eldevan.mountainview.air.selfserve.exchange.flightpicker.slicepicker

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.google.gson.Gson
import com.eldevan.air.exchange.TripExchangeContextManager
import com.eldevan.air.exchange.slicepicker.ExchangeSliceFlightViewModelDelegate
import com.eldevan.air.resources.AirlineResolver
import com.eldevan.air.search.SortedFlightsManager
import com.eldevan.air.search.filters.FlightFiltersManager
import com.eldevan.air.search.flights.NGSSettingsProvider
import com.eldevan.help.postbooking.concierge.ConciergeCtaManager
import com.eldevan.logger.Logger
import com.eldevan.mountainview.mvi.base.BaseMviViewModel
import com.eldevan.navigation.getContextId
import com.eldevan.remote_ui.loader.FlowLoadingService

import org.koin.core.Koin
import org.koin.core.KoinComponent
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.koin.core.scope.Scope

internal class ExchangeSliceViewModelFactory(activity: ExchangeSliceFlightActivity)
    : ViewModelProvider.Factory, KoinComponent {

    /**
     * The context id is force-unwrapped, so a null id throws at construction; getScope looks up an
     * existing scope by that id rather than creating one.
     */
    private val scope: Scope = getKoin().getScope(activity.getContextId()!!)
    /**
     * Resolved once with the activity as a parameter, so every create() call reuses the same sort
     * and outbound fare id.
     */
    private val params = scope.get<NGSFlightListExchangeActivityParams> { parametersOf(activity) }

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val sortedFlightsManager = scope.get<SortedFlightsManager>()
        val flightFiltersManager = scope.get<FlightFiltersManager>()
        val exchangeContextManager = scope.get<TripExchangeContextManager>()
        // The tag string is passed as a Koin parameter to label this logger.
        val logger = scope.get<Logger> { parametersOf("ExchangeSliceFlightViewModelDelegate") }
        val ngsSettingsProvider = scope.get<NGSSettingsProvider>()
        val airlineResolver = scope.get<AirlineResolver>()
        // These three come from the root scope, not the activity scope, so they are not tied to
        // this screen's scope.
        val conciergeCtaManager = GlobalContext.get().koin.rootScope.get<ConciergeCtaManager>()
        val gson = GlobalContext.get().koin.rootScope.get<Gson>()
        val flowLoadingService = GlobalContext.get().koin.rootScope.get<FlowLoadingService>()
        val delegate = ExchangeSliceFlightViewModelDelegate(sortedFlightsManager, flightFiltersManager, exchangeContextManager, params.sort, params.outboundFareId, logger, ngsSettingsProvider, airlineResolver, conciergeCtaManager, gson, flowLoadingService)
        val viewModel = BaseMviViewModel(delegate)
        // The cast is unchecked, and an ExchangeViewModel is returned whatever modelClass is
        // requested.
        return ExchangeViewModel(viewModel) as T
    }

    /**
     * This supplies the global Koin instance that the scope lookup above relies on.
     */
    override fun getKoin(): Koin = GlobalContext.get().koin
}
