/*
 * Builds a HomesLandingPageManagerImpl around the HomesLandingPageApi resolved from the calling
 * scope. Any definition parameters are ignored.
 */
package com.eldevan.mountainview.koin.starter.homes.location

import com.eldevan.mountainview.homes.location.landing.page.api.HomesLandingPageApi
import com.eldevan.mountainview.homes.location.landing.page.api.HomesLandingPageManagerImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal class HomesLandingPageManagerFactory : (Scope, DefinitionParameters) -> HomesLandingPageManagerImpl {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): HomesLandingPageManagerImpl {
        return HomesLandingPageManagerImpl(scope.get<HomesLandingPageApi>())
    }

}
