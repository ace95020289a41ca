/*
 * Constructs LodgingWatchesApiClientImpl around the NewarkApiV2RetrofitService taken from the Koin
 * scope.
 */
package com.eldevan.mountainview.koin

import com.eldevan.mountainview.api.NewarkApiV2RetrofitService
import com.eldevan.mountainview.lodging.api.LodgingWatchesApiClientImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object LodgingWatchesApiClientImplDefinition :
    Function2<Scope, DefinitionParameters, LodgingWatchesApiClientImpl> {
    /**
     * The parameters argument is unused. The Retrofit service is the only dependency and is
     * resolved again on every call to invoke.
     */
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): LodgingWatchesApiClientImpl =
        LodgingWatchesApiClientImpl(scope.get<NewarkApiV2RetrofitService>())
}
