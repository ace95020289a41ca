/*
 * Gets the ShoppedTripManager from the shopping context's scope rather than the current one. The
 * scope id comes from the current scope's BookingContextManager, and the caller's definition
 * parameters are forwarded unchanged through ShoppedTripParameters.
 */
package com.eldevan.mountainview.air.book

import com.eldevan.air.search.ShoppedTripManager
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ShoppedTripManagerFactory: Function2<Scope, DefinitionParameters, ShoppedTripManager> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ShoppedTripManager {
        val shoppingContextId = scope.get<BookingContextManager>(clazz = BookingContextManager::class, qualifier = null, parameters = null).shoppingContextId
        return scope.getScope(shoppingContextId)
            .get<ShoppedTripManager>(parameters = ShoppedTripParameters(parameters)::invoke, clazz = ShoppedTripManager::class, qualifier = null)
    }

}
