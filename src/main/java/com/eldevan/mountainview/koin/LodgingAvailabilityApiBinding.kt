/*
 * Exposes the LodgingAvailabilityApiClient resolved from the scope as a LodgingAvailabilityApi, so
 * requests for that interface get the client instance Koin resolves.
 */
package com.eldevan.mountainview.koin

import com.eldevan.mountainview.lodging.api.list.LodgingAvailabilityApiClient
import com.eldevan.mountainview.lodging.list.api.LodgingAvailabilityApi
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object LodgingAvailabilityApiBinding : Function2<Scope, DefinitionParameters, LodgingAvailabilityApi> {
    override fun invoke(_scope: Scope, _definitionparameters: DefinitionParameters): LodgingAvailabilityApi {
        val clientWithUnlockHooks: LodgingAvailabilityApiClient = _scope.get<LodgingAvailabilityApiClient>()
        // The cast succeeds only if the client type implements LodgingAvailabilityApi; otherwise
        // it throws ClassCastException when resolved.
        return clientWithUnlockHooks as LodgingAvailabilityApi
    }
}
