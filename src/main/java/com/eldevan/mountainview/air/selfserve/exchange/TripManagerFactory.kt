/*
 * Koin factory that builds a TripManagerImpl around a trip provider resolved from the calling
 * scope, ignoring the parameters.
 */
package com.eldevan.mountainview.air.selfserve.exchange

import com.eldevan.air.search.TripManagerImpl

import kotlin.jvm.functions.Function2

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object TripManagerFactory : Function2<Scope, DefinitionParameters, TripManagerImpl> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): TripManagerImpl = TripManagerImpl(
        tripProvider = scope.get(),
    )
}
