/*
 * Builds a HomesListTrackerImpl from one dependency resolved in the calling scope, passing the
 * caller's parameters through unchanged. The module binds the result as both HomesListTracker and
 * HomesMapTracker, so both types resolve through this factory.
 */
package com.eldevan.mountainview.koin.starter.homes.search

import com.eldevan.mountainview.homes.search.list.HomesListTrackerImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object HomesListTrackerFactory : Function2<Scope, DefinitionParameters, HomesListTrackerImpl> {
    override operator fun invoke(scope: Scope, definitionParameters: DefinitionParameters): HomesListTrackerImpl {
        return HomesListTrackerImpl(
            scope.get(
                parameters = HomesListTrackerBaseTrackerParameters(
                    definitionParameters
                )
            )
        )
    }
}
