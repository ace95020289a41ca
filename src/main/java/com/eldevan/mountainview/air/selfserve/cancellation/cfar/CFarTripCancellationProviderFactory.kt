/*
 * Koin factory that supplies the cancellation provider by resolving SelfServeClient and casting
 * it, so the client instance bound in the scope serves as the provider; parameters are ignored.
 */
package com.eldevan.mountainview.air.selfserve.cancellation.cfar

import com.eldevan.air.cancel.CFarTripCancellationProvider
import com.eldevan.mountainview.air.selfserve.SelfServeClient
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object CFarTripCancellationProviderFactory : (Scope, DefinitionParameters) -> CFarTripCancellationProvider {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): CFarTripCancellationProvider {
        return scope.get<SelfServeClient>() as CFarTripCancellationProvider
    }
}
