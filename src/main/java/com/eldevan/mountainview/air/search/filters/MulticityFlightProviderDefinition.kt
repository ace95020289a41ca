/*
 * Koin definition function that assembles a MulticityFlightProvider from four scope lookups. Two
 * are selected by qualifier, and two by the types inferred from the constructor.
 */
package com.eldevan.mountainview.air.search.filters

import com.eldevan.mountainview.air.shop.multicity.provider.MulticityFlightProvider
import com.eldevan.mountainview.koin.carriersQualifier
import com.eldevan.mountainview.koin.regionsQualifier
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object MulticityFlightProviderDefinition : Function2<Scope, DefinitionParameters, MulticityFlightProvider> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): MulticityFlightProvider {
        // Argument order must match the constructor. The qualifiers choose between bindings of the
        // same type, and Koin throws if any lookup has no definition.
        return MulticityFlightProvider(
            scope.get(carriersQualifier),
            scope.get(regionsQualifier),
            scope.get(),
            scope.get())
    }
}
