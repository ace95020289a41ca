package com.eldevan.mountainview.air.selfserve.exchange

import com.eldevan.air.exchange.ExchangeFlightViewModel
import com.eldevan.mountainview.koin.Scopes
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Definitions of the exchange flight screens, each built by its definition class in this package.
 */
@JvmField
val tripExchangeActivityModule: Module = module {
    scope(Scopes.exchangeTrip) {
        factory { ExchangeFlightActivityKtLambda1(0).invoke(this, it) as ExchangeFlightViewModel }
        factory { ExchangeSuccessViewModelDefinition().invoke(this, it) as ExchangeSuccessViewModel }
        factory { ExchangeBookSuccessViewModelDefinition().invoke(this, it) as ExchangeBookSuccessViewModel }
        factory { ExchangeFlightActivityKtLambda4(0).invoke(this, it) as ExchangeFlightTracker }
    }
    // The loader dialog injects its view model outside the trip's scope; its factory finds that scope from the activity.
    factory { ExchangeFlightActivityKtLambda5(0).invoke(this, it) as TripExchangeLoaderViewModel }
}
