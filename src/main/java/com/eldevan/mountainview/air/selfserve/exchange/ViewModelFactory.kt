/*
 * Builds the exchange flight view model for an activity. The Koin scope is found through the
 * activity's context id when the factory is constructed, and the logger is resolved once with the
 * activity as its parameter. Each create call then takes the itinerary id, exchange manager and
 * context manager from that scope and wires them into an ExchangeFlightViewModelDelegate inside a
 * BaseMviViewModel.
 */
package com.eldevan.mountainview.air.selfserve.exchange

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider

import com.eldevan.air.exchange.ExchangeFlightViewModelDelegate
import com.eldevan.air.exchange.TripExchangeContextManager
import com.eldevan.air.models.Itinerary
import com.eldevan.air.selfserve.TripExchangeManager
import com.eldevan.logger.Logger
import com.eldevan.mountainview.mvi.base.BaseMviViewModel
import com.eldevan.navigation.getContextId

import org.koin.core.KoinComponent
import org.koin.core.parameter.parametersOf
import org.koin.core.scope.Scope

class ViewModelFactory(activity: AppCompatActivity) : ViewModelProvider.Factory, KoinComponent {
    /**
     * The !! throws a NullPointerException when the activity has no context id, so construction
     * fails before any view model is made.
     */
    private val scope: Scope = getKoin().getScope(activity.getContextId()!!)
    private val logger = scope.get<Logger> { parametersOf(activity) }
    override fun <T : androidx.lifecycle.ViewModel> create(modelClass: Class<T>): T {
        // The id is the value bound under itineraryIdQualifier in this scope; Koin throws if
        // nothing is bound there.
        val itineraryId: Itinerary.Id = scope.get(qualifier = itineraryIdQualifier)
        val tripExchangeManager: TripExchangeManager = scope.get()
        val contextManager: TripExchangeContextManager = scope.get()
        return ViewModel(
            model = BaseMviViewModel(
                delegate = ExchangeFlightViewModelDelegate(
                    itineraryId = itineraryId,
                    logger = logger,
                    exchangeManager = tripExchangeManager,
                    exchangeContextManager = contextManager
                )
            )
        ) as T
    }
}
