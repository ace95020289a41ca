/*
 * Builds the deep-link handler registry for Koin, with the SSOCoordinator from the scope as its
 * single handler.
 */
package com.eldevan.mountainview.koin

import com.eldevan.navigation.deeplinking.DeeplinkIntentHandlerRegistry
import com.eldevan.sso_views.SSOCoordinator
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object DeeplinkRegistryDefinition : (Scope, DefinitionParameters) -> DeeplinkIntentHandlerRegistry {

    /**
     * Adding another handler means extending this list.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters) = DeeplinkIntentHandlerRegistry(listOf(scope.get<SSOCoordinator>()))

}
