/*
 * Koin definition function that builds an ExclusiveFaresTakeOverManagerImpl from three
 * scope-resolved dependencies, passing Int.MAX_VALUE as the last argument and ignoring the
 * definition parameters.
 */
package com.eldevan.mountainview.air.shop.list

import com.eldevan.air.vi.exclusivefares.ExclusiveFaresTakeOverManagerImpl

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ExclusiveFaresTakeOverManagerFactory: Function2<Scope, DefinitionParameters, Any> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ExclusiveFaresTakeOverManagerImpl {
        return ExclusiveFaresTakeOverManagerImpl(
            scope.get(),
            scope.get(),
            scope.get(),
            Int.MAX_VALUE
        )
    }

}
