/*
 * Creates LodgingCoverFetchClientImpl around the ImpossiblyFastRetrofitService from the Koin
 * scope, the same type that ImpossiblyFastListFiltersApiClientDefinition requests.
 */
package com.eldevan.mountainview.koin

import com.eldevan.mountainview.lodging.impossiblyfast.api.ImpossiblyFastRetrofitService
import com.eldevan.mountainview.lodging.impossiblyfast.api.LodgingCoverFetchClientImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object LodgingCoverFetchClientDefinition :
    Function2<Scope, DefinitionParameters, LodgingCoverFetchClientImpl> {
    /**
     * The parameters argument is ignored.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): LodgingCoverFetchClientImpl =
        LodgingCoverFetchClientImpl(scope.get<ImpossiblyFastRetrofitService>())
}
