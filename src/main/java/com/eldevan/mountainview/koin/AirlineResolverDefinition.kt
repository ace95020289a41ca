/*
 * Koin definition that ignores its scope and parameters and returns the AirlineImages object
 * itself, so every call yields the same shared instance.
 */
package com.eldevan.mountainview.koin

import com.eldevan.mountainview.utils.AirlineImages
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object AirlineResolverDefinition : Function2<Scope, DefinitionParameters, AirlineImages> {
    override fun invoke(scope: Scope, it: DefinitionParameters): AirlineImages {
        return AirlineImages
    }
}
