package com.eldevan.mountainview.air.search.filters

import com.eldevan.mountainview.koin.Scopes
import java.util.UUID
import org.koin.java.KoinJavaComponent

object FlightFiltersModuleStarter {

    /**
     * Creates a new multicity flight filters scope, registers the shop context id in it
     * under the parent scope id qualifier, and returns the new scope's id.
     */
    fun warmupFiltersForMulticity(shopContextId: String): String {
        val koin = KoinJavaComponent.getKoin()
        // A random id per call gives each warmup its own scope and avoids Koin's duplicate scope
        // id error.
        val scopeId = UUID.randomUUID().toString()
        val scope = koin.createScope(scopeId, Scopes.airMulticityFlightFilters)

        scope.declare(
            shopContextId,
            FlightFiltersQualifiers.parentScopeId
        )

        // The scope stays open, and this id is the caller's only handle to it.
        return scopeId
    }
}
