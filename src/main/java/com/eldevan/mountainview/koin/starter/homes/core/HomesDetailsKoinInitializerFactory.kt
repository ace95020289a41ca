/*
 * Koin definition function that creates a new HomesDetailsKoinInitializer each time it is invoked.
 */
package com.eldevan.mountainview.koin.starter.homes.core

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object HomesDetailsKoinInitializerFactory : Function2<Scope, DefinitionParameters, com.eldevan.mountainview.homes.search.list.HomesDetailsKoinInitializer> {

    /**
     * The scope and parameters are ignored because the initializer is built with no dependencies.
     */
    override operator fun invoke(p1: Scope, p2: DefinitionParameters): com.eldevan.mountainview.homes.search.list.HomesDetailsKoinInitializer {
        return com.eldevan.mountainview.homes.search.list.HomesDetailsKoinInitializer()
    }
}
