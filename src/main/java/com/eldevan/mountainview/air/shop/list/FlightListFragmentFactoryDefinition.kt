/*
 * Koin definition that builds a FlightListFragmentFactory from the id of the resolving scope and
 * ignores any parameters.
 */
package com.eldevan.mountainview.air.shop.list

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object FlightListFragmentFactoryDefinition : (Scope, DefinitionParameters) -> FlightListFragmentFactory {
    override fun invoke(scope: Scope, parameters: DefinitionParameters) = FlightListFragmentFactory(scope.id)
}
