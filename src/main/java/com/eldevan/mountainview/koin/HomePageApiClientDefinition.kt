package com.eldevan.mountainview.koin

import com.eldevan.mountainview.home.HomePageApiClient
import com.eldevan.mountainview.home.HomePageApiClientImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Registered as a factory; the retrofit service and usage session manager come from the container.
 */
object HomePageApiClientDefinition : (Scope, DefinitionParameters) -> HomePageApiClient {

    override fun invoke(scope: Scope, params: DefinitionParameters): HomePageApiClient =
        HomePageApiClientImpl(scope.get(), scope.get())

}
