/*
 * Builds a fresh HomesDetailsKoinInitializer on each call and ignores both the scope and the
 * parameters, so callers need not pass anything.
 */
package com.eldevan.mountainview.koin.starter.homes

import com.eldevan.mountainview.homes.search.list.HomesDetailsKoinInitializer
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object HomesDetailsKoinInitializerDefinition : (Scope, DefinitionParameters) -> HomesDetailsKoinInitializer {

    override fun invoke(scope: Scope, parameters: DefinitionParameters) : HomesDetailsKoinInitializer {
        return HomesDetailsKoinInitializer()
    }
}
