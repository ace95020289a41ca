/*
 * Constructs the LodgingAvailabilityApiClientImpl from the scope's NewarkApiV2RetrofitService,
 * forming the base instance that the client and API bindings above resolve and cast to their
 * interface types.
 */
package com.eldevan.mountainview.koin

import com.eldevan.mountainview.api.NewarkApiV2RetrofitService
import com.eldevan.mountainview.lodging.api.LodgingAvailabilityApiClientImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object LodgingAvailabilityApiClientImplSingle : Function2<Scope, DefinitionParameters, LodgingAvailabilityApiClientImpl> {
    override fun invoke(_scope: Scope, _definitionparameters: DefinitionParameters): LodgingAvailabilityApiClientImpl {
        return LodgingAvailabilityApiClientImpl(_scope.get<NewarkApiV2RetrofitService>())
    }
}
