/*
 * Koin factory that wraps the CFarTripCancellationProvider resolved from the scope in a new
 * CFarTripCancellationManagerImpl and ignores the incoming parameters. Because the provider is a
 * factory binding, each manager triggers a new provider lookup.
 */
package com.eldevan.mountainview.air.selfserve.cancellation.cfar

import com.eldevan.air.cancel.CFarTripCancellationManager
import com.eldevan.air.cancel.CFarTripCancellationManagerImpl
import com.eldevan.air.cancel.CFarTripCancellationProvider
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object CFarTripCancellationManagerFactory : (Scope, DefinitionParameters) -> CFarTripCancellationManager {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): CFarTripCancellationManager {
        val cfarTripCancellationProvider = scope.get<CFarTripCancellationProvider>()
        return CFarTripCancellationManagerImpl(cfarTripCancellationProvider)
    }
}
