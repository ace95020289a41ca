/*
 * Koin definition function whose invoke builds a new FiltersExperimentsManagerImpl on every call
 * and ignores both the scope and the definition parameters.
 */
package com.eldevan.mountainview.air.search.filters

import com.eldevan.air.search.flights.filter.FiltersExperimentsManagerImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object FiltersExperimentsManagerDefinition : Function2<Scope, DefinitionParameters, FiltersExperimentsManagerImpl> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): FiltersExperimentsManagerImpl {
        // The constructor takes no arguments, so nothing is looked up in the scope.
        return FiltersExperimentsManagerImpl()
    }
}
