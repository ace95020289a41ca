/*
 * Returns a new NavigationHandlerImpl on every call and ignores both the scope and the definition
 * parameters it receives.
 */
package com.eldevan.mountainview.ground.driver

import com.eldevan.mountainview.navigation.NavigationHandlerImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object NavigationHandlerFactory :
    Function2<Scope, DefinitionParameters, NavigationHandlerImpl> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): NavigationHandlerImpl =
        NavigationHandlerImpl()
}
