/*
 * Creates ImpossiblyFastListFiltersApiClientImpl around the ImpossiblyFastRetrofitService resolved
 * from the Koin scope.
 */
package com.eldevan.mountainview.koin

import com.eldevan.mountainview.lodging.impossiblyfast.api.ImpossiblyFastListFiltersApiClientImpl
import com.eldevan.mountainview.lodging.impossiblyfast.api.ImpossiblyFastRetrofitService
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ImpossiblyFastListFiltersApiClientDefinition :
    Function2<Scope, DefinitionParameters, ImpossiblyFastListFiltersApiClientImpl> {
    /**
     * The parameters argument is ignored. The Retrofit service is the only input, so if that
     * service has no registration, this lookup fails too.
     */
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): ImpossiblyFastListFiltersApiClientImpl =
        ImpossiblyFastListFiltersApiClientImpl(scope.get<ImpossiblyFastRetrofitService>())
}
