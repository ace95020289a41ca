/*
 * Koin definition that builds an ImpossiblyFastFollowUpApiClientImpl from a retrofit service and a
 * Gson instance, both resolved by type from the scope.
 */
package com.eldevan.mountainview.koin

import com.eldevan.mountainview.lodging.impossiblyfast.api.ImpossiblyFastFollowUpApiClientImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ImpossiblyFastFollowUpApiClientDefinition :
    Function2<Scope, DefinitionParameters, ImpossiblyFastFollowUpApiClientImpl> {
    override fun invoke(
        scope: Scope,
        parametersDefinition: DefinitionParameters
    ): ImpossiblyFastFollowUpApiClientImpl {
        // Unlike the page source definitions, this one does not forward its parameters; apiService
        // and gson are looked up without any.
        return ImpossiblyFastFollowUpApiClientImpl(
            apiService = scope.get(),
            gson = scope.get(),
        )
    }
}
