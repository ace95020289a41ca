/*
 * Koin factory that builds the search navigator for one activity. It reads that activity from
 * index 0 of the parameters and hands the same parameter set to four nested lookups through the
 * ParametersProvider wrappers, so those dependencies see the caller's activity too.
 */
package com.eldevan.mountainview.air.selfserve.exchange

import androidx.appcompat.app.AppCompatActivity

import com.eldevan.mountainview.flight.search.SearchFlightsNavigatorImpl


import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object SearchFlightsNavigatorFactory: Function2<Scope, DefinitionParameters, SearchFlightsNavigatorImpl> {
    /**
     * Expects an AppCompatActivity at index 0; the scope id and that activity go straight into the
     * navigator, and the experiments manager is resolved without parameters.
     */
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters,
    ): SearchFlightsNavigatorImpl =
        SearchFlightsNavigatorImpl(
            scopeId = scope.id,
            activity = parameters.get<AppCompatActivity>(0),
            activityStarter = scope.get(parameters = ParametersProvider1(parameters)::invoke),
            browserNavigator = scope.get(parameters = ParametersProvider2(parameters)::invoke),
            logger = scope.get(parameters = ParametersProvider3(parameters)::invoke),
            ssoCoordinator = scope.get(parameters = ParametersProvider4(parameters)::invoke),
            searchExperimentsManager = scope.get(),
        )
}
