/*
 * Builds a RouteProvider over the qualified regions stream, mapping each Regions emission to its
 * regions field so the provider receives only that inner value.
 */
package com.eldevan.mountainview.koin

import com.eldevan.mountainview.models.region.Regions
import com.eldevan.mountainview.utils.RouteProvider
import io.reactivex.Observable
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Routes are checked against the regions registered under regionsQualifier.
 */
object RouteProviderDefinition : (Scope, DefinitionParameters) -> RouteProvider {

    override fun invoke(scope: Scope, params: DefinitionParameters) = scope.run {
        // Without the qualifier this lookup would not find the Observable<Regions> binding.
        val regions: Observable<Regions> = get(regionsQualifier)
        return@run RouteProvider(regions.map { it.regions })
    }

}
