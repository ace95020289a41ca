/*
 * Koin definition function that constructs a NearbyDatesProvider from two scope-resolved
 * dependencies, ignoring the definition parameters.
 */
package com.eldevan.mountainview.air.shop.list

import com.eldevan.air.search.nearbydates.NearbyDatesProvider

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object NearbyDatesProviderFactory: Function2<Scope, DefinitionParameters, Any> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters)
            = NearbyDatesProvider(scope.get(), scope.get())
}
