/*
 * Resolves an ExchangeBookSuccessViewModel for an activity as a Koin definition, called with the
 * activity at index 0 and the ExchangeBookSuccessFragment at index 1. The factory takes the trip
 * exchange manager and itinerary id from the Koin scope, the pnr, price and screen from the
 * fragment, and the signed-in user's email. It wraps them in a delegate and a BaseMviViewModel,
 * and the activity's ViewModelProvider keeps the result.
 */
package com.eldevan.mountainview.air.selfserve.exchange

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.eldevan.air.exchange.TripExchangeContextManager
import com.eldevan.air.models.Itinerary
import com.eldevan.mountainview.mvi.base.BaseMviViewModel
import com.eldevan.mountainview.utils.SavedItem
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

class ExchangeBookSuccessViewModelDefinition : Function2<Scope, DefinitionParameters, Any> {
    override fun invoke(scope: Scope, params: DefinitionParameters): Any {
        val activity = params.get<AppCompatActivity>(0)
        val success = params.get<ExchangeBookSuccessFragment>(1)
        // Every read happens inside create, so it runs only when the activity holds no instance
        // yet; a later invoke gets the stored model with the first pnr and price.
        val factory = object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                val manager = scope.get<TripExchangeContextManager>()
                val itineraryId = scope.get<Itinerary.Id>(itineraryIdQualifier)
                val pnr = success.pnr
                val price = success.price
                // Falls back to an empty email when no user is signed in
                val userEmail = SavedItem.User.value.currentValue.orNull?.email ?: ""
                val screen = success.screen
                val delegate = ExchangeBookSuccessViewModelDelegate(
                    manager,
                    itineraryId,
                    pnr,
                    price,
                    userEmail,
                    screen
                )
                @Suppress("UNCHECKED_CAST")
                return ExchangeBookSuccessViewModel(BaseMviViewModel(delegate)) as T
            }
        }
        return ViewModelProvider(activity, factory).get(ExchangeBookSuccessViewModel::class.java)
    }
}
