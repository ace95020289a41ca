/*
 * Adds the trip exchange scope, set up by TripExchangeScopeDefinition, to a Koin module.
 */
package com.eldevan.mountainview.air.selfserve.exchange

import com.eldevan.mountainview.koin.Scopes
import org.koin.core.module.Module

val TripExchangeModuleDefinition: Module.() -> Unit = {
    scope(Scopes.exchangeTrip, TripExchangeScopeDefinition)
}
