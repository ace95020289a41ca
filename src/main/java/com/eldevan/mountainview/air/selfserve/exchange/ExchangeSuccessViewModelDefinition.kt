/*
 * Resolves an ExchangeSuccessViewModel for the activity at parameter index 0. Its Factory is fed
 * the trip exchange manager, the itinerary id value, and the pnr and screen of the
 * ExchangeFlightSuccessFragment at index 1.
 */
package com.eldevan.mountainview.air.selfserve.exchange

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.eldevan.air.exchange.TripExchangeContextManager
import com.eldevan.air.models.Itinerary
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

class ExchangeSuccessViewModelDefinition : Function2<Scope, DefinitionParameters, Any> {
    override fun invoke(scope: Scope, params: DefinitionParameters): Any {
        val activity = params.get<AppCompatActivity>(0)
        val success = params.get<ExchangeFlightSuccessFragment>(1)
        // These scope lookups run on every invoke, even when the provider then returns the
        // activity's stored view model and the factory goes unused.
        val tripExchangeContextManager = scope.get<TripExchangeContextManager>()
        val itineraryId = scope.get<Itinerary.Id>(itineraryIdQualifier).value
        val factory = ExchangeSuccessViewModel.Factory(
            activity,
            tripExchangeContextManager,
            itineraryId,
            success.pnr,
            success.screen
        )
        return ViewModelProvider(activity, factory).get(ExchangeSuccessViewModel::class.java)
    }
}
