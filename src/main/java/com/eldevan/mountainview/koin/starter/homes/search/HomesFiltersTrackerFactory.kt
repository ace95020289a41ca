/*
 * Builds a HomesFiltersTrackerImpl by resolving both constructor arguments from the scope it is
 * given. Each lookup gets the same caller parameters through its own wrapper. The module registers
 * this factory in the searchHomes scope, so both arguments must be resolvable there.
 */
package com.eldevan.mountainview.koin.starter.homes.search

import com.eldevan.mountainview.homes.search.list.filter.HomesFiltersTrackerImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object HomesFiltersTrackerFactory : Function2<Scope, DefinitionParameters, HomesFiltersTrackerImpl> {
    override operator fun invoke(scope: Scope, definitionParameters: DefinitionParameters): HomesFiltersTrackerImpl {
        return HomesFiltersTrackerImpl(
            scope.get(
                parameters = HomesFiltersTrackingPropertiesParameters(
                    definitionParameters
                )
            ),
            scope.get(
                parameters = HomesFiltersTrackerBaseTrackerParameters(
                    definitionParameters
                )
            )
        )
    }
}
