/*
 * Creates a DriverFragmentNavigatorImpl for the current Koin scope from the scope's id and a
 * FragmentStarter, which is resolved with the same definition parameters.
 */
package com.eldevan.mountainview.ground.driver

import com.eldevan.navigation.FragmentStarter
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object DriverFragmentNavigatorFactory : Function2<Scope, DefinitionParameters, DriverFragmentNavigatorImpl> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): DriverFragmentNavigatorImpl {
        return DriverFragmentNavigatorImpl(
            scope.id,
            scope.get<FragmentStarter>(parameters = { parameters })
        )
    }
}
