/*
 * Koin definition that builds the info display fragment factory from the id of the resolving
 * scope; definition parameters are not used.
 */
package com.eldevan.mountainview.air.shop.list

import com.eldevan.air.search.flights.list.info.NGSFlightListInfoDisplayFragmentFactory
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object InfoDisplayFragmentFactoryDefinition : (Scope, DefinitionParameters) -> NGSFlightListInfoDisplayFragmentFactory {
    override fun invoke(scope: Scope, parameters: DefinitionParameters) = NGSFlightListInfoDisplayFragmentFactory(scope.id)
}
