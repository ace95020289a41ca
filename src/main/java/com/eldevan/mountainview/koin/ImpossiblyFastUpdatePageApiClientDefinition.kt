/*
 * Koin definition that builds an ImpossiblyFastUpdatePageApiClientImpl from a retrofit service
 * resolved from the scope.
 */
package com.eldevan.mountainview.koin

import com.eldevan.mountainview.lodging.impossiblyfast.api.ImpossiblyFastUpdatePageApiClientImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ImpossiblyFastUpdatePageApiClientDefinition :
    Function2<Scope, DefinitionParameters, ImpossiblyFastUpdatePageApiClientImpl> {
    override fun invoke(
        scope: Scope,
        parametersDefinition: DefinitionParameters
    ): ImpossiblyFastUpdatePageApiClientImpl {
        // Only apiService is passed here, while the initial and follow-up clients also take a Gson
        // from the scope; parameters are not forwarded.
        return ImpossiblyFastUpdatePageApiClientImpl(
            apiService = scope.get()
        )
    }
}
