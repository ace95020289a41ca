/*
 * Koin definition that builds an ImpossiblyFastInitialApiClientImpl from a retrofit service and a
 * Gson instance, both resolved by type from the scope.
 */
package com.eldevan.mountainview.koin

import com.eldevan.mountainview.lodging.impossiblyfast.api.ImpossiblyFastInitialApiClientImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ImpossiblyFastInitialApiClientDefinition :
    Function2<Scope, DefinitionParameters, ImpossiblyFastInitialApiClientImpl> {
    override fun invoke(
        scope: Scope,
        parametersDefinition: DefinitionParameters
    ): ImpossiblyFastInitialApiClientImpl {
        // The definition parameters are not forwarded here; apiService and gson are looked up by
        // the types the constructor declares.
        return ImpossiblyFastInitialApiClientImpl(
            apiService = scope.get(),
            gson = scope.get(),
        )
    }
}
