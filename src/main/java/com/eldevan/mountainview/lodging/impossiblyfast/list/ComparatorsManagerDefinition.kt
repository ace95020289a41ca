/*
 * Builds a ComparatorsManagerImpl around a ComparatorProvider resolved from the Koin scope, and
 * forwards the caller's parameters to that provider's definition.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.list

import com.eldevan.mountainview.lodging.impossiblyfast.list.comparators.ComparatorProvider
import com.eldevan.mountainview.lodging.impossiblyfast.list.comparators.ComparatorsManagerImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ComparatorsManagerDefinition : Function2<Scope, DefinitionParameters, ComparatorsManagerImpl> {
    override operator fun invoke(scope: Scope, it: DefinitionParameters): ComparatorsManagerImpl {
        // The provider is looked up by its interface type, so whatever ComparatorProvider binding
        // the scope holds is used.
        return ComparatorsManagerImpl(
            provider = scope.get<ComparatorProvider>(parameters = ComparatorProviderParametersProvider(it))
        )
    }
}
