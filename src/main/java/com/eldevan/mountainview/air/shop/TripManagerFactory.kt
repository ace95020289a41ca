/*
 * Koin definition function that builds a TripManagerImpl from the TripProvider bound in the given
 * scope; it does not use the definition parameters.
 */
package com.eldevan.mountainview.air.shop

import com.eldevan.air.search.TripManagerImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object TripManagerFactory : Function2<Scope, DefinitionParameters, TripManagerImpl> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): TripManagerImpl {
        return TripManagerImpl(
            scope.get<TripManagerImpl.TripProvider>()
        )
    }
}
