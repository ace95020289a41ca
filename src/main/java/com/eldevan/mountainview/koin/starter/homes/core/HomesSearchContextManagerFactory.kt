/*
 * Koin definition function that creates a HomesSearchContextManagerImpl and declares the concrete
 * class as its return type rather than the HomesSearchContextManager interface. Its only
 * dependency, HomesUserSelectionProvider, is resolved from the calling scope with the incoming
 * definition parameters forwarded.
 */
package com.eldevan.mountainview.koin.starter.homes.core

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object HomesSearchContextManagerFactory : Function2<Scope, DefinitionParameters, com.eldevan.mountainview.homes.search.core.manager.impl.HomesSearchContextManagerImpl> {

    /**
     * A bound provider of the wrong type fails the cast with ClassCastException before
     * construction.
     */
    override operator fun invoke(p1: Scope, p2: DefinitionParameters): com.eldevan.mountainview.homes.search.core.manager.impl.HomesSearchContextManagerImpl {
        return com.eldevan.mountainview.homes.search.core.manager.impl.HomesSearchContextManagerImpl(
            p1.get<Any>(
                com.eldevan.launch.singlePageLaunch.manager.search.HomesUserSelectionProvider::class, null,
                HomesSearchContextManagerFactoryParametersForHomesUserSelectionProvider(
                    p2
                )
            ) as com.eldevan.launch.singlePageLaunch.manager.search.HomesUserSelectionProvider
        )
    }
}
