/*
 * Koin factory that builds a SearchFlightsManager from a flight provider and an experiment
 * manager, both resolved in the calling scope; the parameters are unused.
 */
package com.eldevan.mountainview.air.selfserve.exchange

import com.eldevan.air.search.SearchFlightsManager

import kotlin.jvm.functions.Function2

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object SearchFlightsManagerFactory: Function2<Scope, DefinitionParameters, SearchFlightsManager> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): SearchFlightsManager =
        SearchFlightsManager(
            flightProvider = scope.get(),
            searchFlightsExperimentManager = scope.get(),
        )
}
