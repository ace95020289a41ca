/*
 * Koin factory function that builds FareDetailsManagerImpl from a fare detail provider, a
 * restrictions provider and a fare details info provider taken from the scope.
 */
package com.eldevan.mountainview.air.shop

import com.eldevan.air.search.FareDetailsManagerImpl
import com.eldevan.air.search.RestrictionsProvider
import com.eldevan.air.search.SearchFlightsManager
import com.eldevan.air.search.fare_details.FareDetailsInfoProvider
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object FareDetailsManagerFactory : Function2<Scope, DefinitionParameters, Any> {
    /**
     * The incoming parameters are ignored, and the three dependencies are looked up without any,
     * in constructor order.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters) =
        FareDetailsManagerImpl(
            scope.get<SearchFlightsManager.FareDetailProvider>(),
            scope.get<RestrictionsProvider>(),
            scope.get<FareDetailsInfoProvider>(),
        )
}
