/*
 * Creates a fresh NearbyDatesCacheImpl on each call, taking nothing from the scope and ignoring
 * the passed parameters.
 */
package com.eldevan.mountainview.air.shop

import com.eldevan.air.search.nearbydates.NearbyDatesCacheImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object NearbyDatesCacheFactory : (Scope, DefinitionParameters) -> Any {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): Any {
        return NearbyDatesCacheImpl()
    }
}
