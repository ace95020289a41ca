/*
 * Exposes the scope's LodgingAvailabilityApiClientImpl under the LodgingAvailabilityApiClient
 * type, which LodgingAvailabilityApiBinding then resolves and narrows again to
 * LodgingAvailabilityApi.
 */
package com.eldevan.mountainview.koin

import com.eldevan.mountainview.lodging.api.LodgingAvailabilityApiClientImpl
import com.eldevan.mountainview.lodging.api.list.LodgingAvailabilityApiClient
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object LodgingAvailabilityApiClientBinding : Function2<Scope, DefinitionParameters, LodgingAvailabilityApiClient> {
    override fun invoke(_scope: Scope, _definitionparameters: DefinitionParameters): LodgingAvailabilityApiClient {
        val lodgingAdapter: LodgingAvailabilityApiClientImpl = _scope.get<LodgingAvailabilityApiClientImpl>()
        // The cast succeeds only if the implementation implements LodgingAvailabilityApiClient;
        // otherwise it throws ClassCastException at resolution.
        return lodgingAdapter as LodgingAvailabilityApiClient
    }
}
