/*
 * Registers a Koin factory for the itinerary view model. It goes through ViewModelProvider, so
 * requests for one owner share the instance kept in that owner's ViewModelStore.
 */
package com.eldevan.mountainview.air.selfserve.exchange.itinerary

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.eldevan.air.exchange.itinerary.ExchangeConfirmItineraryFlightViewModel
import org.koin.core.module.Module
import org.koin.dsl.module

val tripExchangeConfirmItineraryModule: Module = module {

    factory<ExchangeConfirmItineraryFlightViewModel> { (owner: ViewModelStoreOwner) ->
        ViewModelProvider(owner, ExchangeConfirmItineraryViewModelFactory(this)).get(ViewModel::class.java)
    }
}
