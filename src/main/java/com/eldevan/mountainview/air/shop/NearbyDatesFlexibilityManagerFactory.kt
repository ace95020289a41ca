/*
 * Creates a new nearby dates flexibility manager on each call; it needs nothing from the scope and
 * ignores the definition parameters.
 */
package com.eldevan.mountainview.air.shop

import com.eldevan.air.search.nearbydates.NearbyDatesFlexibilityManagerImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object NearbyDatesFlexibilityManagerFactory : Function2<Scope,DefinitionParameters,NearbyDatesFlexibilityManagerImpl> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): NearbyDatesFlexibilityManagerImpl {
        return NearbyDatesFlexibilityManagerImpl()
    }
}
