/*
 * Returns a new HomesSearchContextManagerImpl and ignores scope and parameters. Because the module
 * registers it as scoped, this runs once per activity scope.
 */
package com.eldevan.mountainview.koin.starter.homes

import com.eldevan.mountainview.homes.search.core.manager.impl.HomesSearchContextManagerImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object HomesSearchContextManagerDefinition : (Scope, DefinitionParameters) -> HomesSearchContextManagerImpl {

    override fun invoke(scope: Scope, parameters: DefinitionParameters) : HomesSearchContextManagerImpl {
        return HomesSearchContextManagerImpl()
    }
}
